package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Toast;

/**
 * Mode 2 is a tap on a record that is not live yet and only shows a toast; every other mode closes
 * the RecordAdapter dialog.
 */
public final class DialogDismissListener2 implements View.OnClickListener {
    public final RecordAdapter adapter;
    public final int mode;

    public DialogDismissListener2(RecordAdapter adapter, int mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 2) {
            Toast.makeText(this.adapter.context, "Video is not yet live", Toast.LENGTH_SHORT).show();
            return;
        }
        this.adapter.dialog.dismiss();
    }
}
