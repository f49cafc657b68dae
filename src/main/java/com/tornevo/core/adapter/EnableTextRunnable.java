/*
 * Re-enables the action text in a StudyItemViewHolder's binding when run, so the step can be
 * posted for later; type 0 and every other type take the same step.
 */
package com.tornevo.core.adapter;

import android.widget.TextView;

public final class EnableTextRunnable implements Runnable {

    public final int type;

    public final StudyItemViewHolder holder;

    public EnableTextRunnable(StudyItemViewHolder holder, int i) {
        this.type = i;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                ((TextView) this.holder.binding.actionText).setEnabled(true);
                return;
            default:
                ((TextView) this.holder.binding.actionText).setEnabled(true);
                return;
        }
    }
}
