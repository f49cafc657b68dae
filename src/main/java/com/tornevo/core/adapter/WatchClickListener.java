/*
 * Reports a watch click on an ExamSpecialAdapter row to the adapter's listener with the item at
 * the holder's current position; both type branches run the same steps.
 */
package com.tornevo.core.adapter;

import android.view.View;


public final class WatchClickListener implements View.OnClickListener {
    public final int type;

    public final ExamSpecialViewHolder holder;

    public WatchClickListener(ExamSpecialViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ExamSpecialViewHolder holder = this.holder;
                ExamSpecialAdapter adapter = holder.adapter;
                ExamSpecialWatchListener listener = adapter.pendingHelper;
                // When the adapter has no listener the click is ignored.
                if (listener != null) {
                    int position = holder.getAdapterPosition();
                    // getAdapterPosition gives -1 when the holder is no longer bound to a row, for
                    // example while it is being removed, so such clicks never index the item list.
                    if (position >= 0) {
                        listener.onWatchClick(adapter.items.get(position));
                    }
                }
                break;
            }
            default: {
                ExamSpecialViewHolder holder = this.holder;
                ExamSpecialAdapter adapter = holder.adapter;
                ExamSpecialWatchListener listener = adapter.pendingHelper;
                if (listener != null) {
                    int position = holder.getAdapterPosition();
                    if (position >= 0) {
                        listener.onWatchClick(adapter.items.get(position));
                    }
                }
                break;
            }
        }

    }
}
