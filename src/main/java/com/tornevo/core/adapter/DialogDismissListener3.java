/*
 * Click listener that dismisses the dialog held by a LiveVideoAdapter; both switch branches
 * dismiss the same dialog, so mode does not change what a click does.
 */
package com.tornevo.core.adapter;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener3 implements View.OnClickListener {
    public final int mode;
    public final LiveVideoAdapter dialogHolder;

    /**
     * Keeps the adapter rather than its dialog, so a click dismisses whatever dialog the adapter
     * holds at that moment.
     */
    public DialogDismissListener3(LiveVideoAdapter liveVideoAdapter, int mode) {
        this.mode = mode;
        this.dialogHolder = liveVideoAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((Dialog) this.dialogHolder.dialog).dismiss();
                return;
            default:
                ((Dialog) this.dialogHolder.dialog).dismiss();
                return;
        }
    }
}
