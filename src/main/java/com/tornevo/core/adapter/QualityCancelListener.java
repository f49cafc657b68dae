package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Toast;

/**
 * Modes 2 and 3 are taps on rows that are not accessible yet and only show a toast; every other
 * mode closes the adapter's dialog.
 */
public final class QualityCancelListener implements View.OnClickListener {
    public final RecordListAdapter adapter;
    public final int mode;

    public QualityCancelListener(RecordListAdapter adapter, int mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 2:
            case 3:
                Toast.makeText(this.adapter.context, "Video is not yet live", Toast.LENGTH_SHORT).show();
                return;
            default:
                this.adapter.dialog.dismiss();
                return;
        }
    }
}
