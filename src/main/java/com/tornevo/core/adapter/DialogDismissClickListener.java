package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Toast;

/**
 * Mode 3 is a tap on a record that is not live yet and only shows a toast; every other mode closes
 * the AllRecordAdapter dialog.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final AllRecordAdapter adapter;
    public final int mode;

    public DialogDismissClickListener(AllRecordAdapter adapter, int mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 3) {
            Toast.makeText(this.adapter.context, "Video is not yet live", Toast.LENGTH_SHORT).show();
            return;
        }
        this.adapter.dialog.dismiss();
    }
}
