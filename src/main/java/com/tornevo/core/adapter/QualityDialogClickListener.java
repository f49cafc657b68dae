/*
 * Click handler for an AllRecordAdapter's dialog. Action 3 shows a short toast built from a string
 * resource; every other actionType, including 0 to 2, dismisses the adapter's dialog.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.utils.AppUtils;

public final class QualityDialogClickListener implements View.OnClickListener {
    public final int actionType;
    public final AllRecordAdapter adapter;

    public QualityDialogClickListener(AllRecordAdapter allRecordAdapter, int i) {
        this.actionType = i;
        this.adapter = allRecordAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                this.adapter.dialog.dismiss();
                return;
            case 1:
                this.adapter.dialog.dismiss();
                return;
            case 2:
                this.adapter.dialog.dismiss();
                return;
            case 3:
                // This is the only branch that leaves the dialog open.
                Toast.makeText(this.adapter.activity, AppUtils.getString(2132018739), Toast.LENGTH_SHORT).show();
                return;
            default:
                this.adapter.dialog.dismiss();
                return;
        }
    }
}
