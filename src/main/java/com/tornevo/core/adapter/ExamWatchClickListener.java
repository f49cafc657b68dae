/*
 * Handles clicks on rows of ExamSpecialAdapter: it looks up the clicked item by the holder's
 * current adapter position and hands it to the adapter's pendingHelper listener. Both kind
 * branches do the same work.
 */
package com.tornevo.core.adapter;

import android.view.View;


public final class ExamWatchClickListener implements View.OnClickListener {
    public final int kind;
    public final ActionViewHolder2 holder;

    public ExamWatchClickListener(ActionViewHolder2 holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ActionViewHolder2 holder = this.holder;
                ExamSpecialAdapter adapter = holder.adapter;
                ExamSpecialWatchListener listener = adapter.pendingHelper;
                // Skips when no listener is set or the position is -1 (RecyclerView.NO_POSITION),
                // as while the row is being removed, so items.get is never called with -1.
                if (listener != null && holder.getAdapterPosition() != -1) {
                    listener.onWatchClick(adapter.items.get(holder.getAdapterPosition()));
                }
                return;
            }
            default: {
                ActionViewHolder2 holder = this.holder;
                ExamSpecialAdapter adapter = holder.adapter;
                ExamSpecialWatchListener listener = adapter.pendingHelper;
                if (listener != null && holder.getAdapterPosition() != -1) {
                    listener.onWatchClick(adapter.items.get(holder.getAdapterPosition()));
                }
                return;
            }
        }
    }
}
