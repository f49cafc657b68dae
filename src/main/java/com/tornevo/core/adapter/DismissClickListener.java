/*
 * Dismisses the dialog held by a RecordAdapter3 when the view it is attached to is clicked.
 */
package com.tornevo.core.adapter;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final RecordAdapter3 holder;

    public DismissClickListener(RecordAdapter3 holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every type value, including any outside 0 to 2, reaches the same dismiss call, so the
        // type given at construction does not change the result.
        switch (this.type) {
            case 0:
                this.holder.dialog.dismiss();
                return;
            case 1:
                this.holder.dialog.dismiss();
                return;
            case 2:
                this.holder.dialog.dismiss();
                return;
            default:
                this.holder.dialog.dismiss();
                return;
        }
    }
}
