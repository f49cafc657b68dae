/*
 * Click handler that closes the dialog owned by a RecordPresenter. It switches on the stored mode,
 * yet every branch, for 0, 1 or any other value, calls the same dismiss.
 */
package com.tornevo.core.adapter;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final RecordPresenter owner;
    public final int mode;

    public DialogDismissListener(RecordPresenter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.owner.dialog.dismiss();
                break;
            }
            case 1: {
                this.owner.dialog.dismiss();
                break;
            }
            default: {
                this.owner.dialog.dismiss();
                break;
            }
        }
    }
}
