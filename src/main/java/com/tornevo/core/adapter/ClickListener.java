/*
 * Handles taps for RecordAdapter according to a mode fixed per instance. Modes 0, 1 and 3, and any
 * other value, dismiss the owner's dialog. Mode 2 leaves the dialog open and shows a short
 * no-quality toast on the owner's activity.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;

public final class ClickListener implements View.OnClickListener {
    /**
     * Chosen by whoever builds the listener, so each button gets its own instance carrying the
     * behaviour it needs.
     */
    public final int mode;
    public final RecordAdapter owner;

    public ClickListener(RecordAdapter recordAdapter, int i) {
        this.mode = i;
        this.owner = recordAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.owner.dialog.dismiss();
                return;
            case 1:
                this.owner.dialog.dismiss();
                return;
            case 2:
                RecordAdapter recordAdapter = this.owner;
                Toast.makeText(recordAdapter.activity, AppUtils.getString(R.string.no_quality_founds), Toast.LENGTH_SHORT).show();
                return;
            case 3:
                this.owner.dialog.dismiss();
                return;
            default:
                this.owner.dialog.dismiss();
                return;
        }
    }
}
