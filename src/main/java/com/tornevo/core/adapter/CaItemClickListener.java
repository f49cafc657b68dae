/*
 * Handles taps on a ClickableRowViewHolder row, and the action code fixed at construction decides
 * what a tap does. Action 0 briefly disables the row's action layout, schedules a HideControlsTask
 * 2.5 seconds later, and hands the row's CaModel to the adapter's callback as a
 * CaSelectionListener. Any other action builds a share message from the row's title and PDF link,
 * logs the link and the message, and passes the message to AppUtils.shareText. Both branches read
 * the row's data from the adapter's items list at the row's current adapter position.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.tornevo.core.model.CaModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

import tasks.HideControlsTask;
import logging.AppLogger;

public final class CaItemClickListener implements View.OnClickListener {
    public final ClickableRowViewHolder holder;
    /**
     * Zero selects the item; every other value shares it.
     */
    public final int action;

    public CaItemClickListener(ClickableRowViewHolder viewHolder, int n) {
        this.action = n;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ClickableRowViewHolder clickableRowViewHolder = this.holder;
        switch (this.action) {
            case 0: {
                // Disabling the layout first stops repeat taps on it. The task built with code 7
                // runs 2500 ms later through a Handler bound to the calling thread's looper.
                clickableRowViewHolder.actionLayout.setEnabled(false);
                new Handler().postDelayed(new HideControlsTask(clickableRowViewHolder, 7), 2500L);
                ContentListAdapter contentListAdapter = clickableRowViewHolder.mAdapter;
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the row has no
                // position in the adapter, so the item lookup is skipped then; the cast requires
                // the callback to implement CaSelectionListener.
                if (contentListAdapter.callback != null && clickableRowViewHolder.getAdapterPosition() != -1) {
                    CaSelectionListener selectionListener = (CaSelectionListener) contentListAdapter.callback;
                    int position = clickableRowViewHolder.getAdapterPosition();
                    selectionListener.onCaSelected((CaModel) contentListAdapter.items.get(position));
                }
                return;
            }
            default: {
                ContentListAdapter contentListAdapter = clickableRowViewHolder.mAdapter;
                // Sharing text needs no permission. Sharing happens only while the row still
                // has an adapter position; otherwise nothing is shared on this tap.
                if (clickableRowViewHolder.getAdapterPosition() != -1) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // The adapter's extra must be a non-null String and dataSource must be a
                    // Context. For "Daily" in any letter case, the first resource string is
                    // formatted with a fixed name argument; otherwise a second string is used as
                    // the prefix.
                    boolean isDaily = ((String) contentListAdapter.extra).equalsIgnoreCase("Daily");
                    Context context = (Context) contentListAdapter.dataSource;
                    StringBuilder messageBuilder = stringBuilder.append(isDaily
                            ? context.getResources().getString(2132017465, "Bright Path Academy")
                            : context.getResources().getString(2132018034)).append(" \"");
                    int position = clickableRowViewHolder.getAdapterPosition();
                    List items = contentListAdapter.items;
                    // The message reads as prefix, space, the title in double quotes, a newline,
                    // the PDF link, a newline, then a closing resource string.
                    String message = messageBuilder.append(((CaModel) items.get(position)).getTitle()).append("\" \n")
                            .append(((CaModel) items.get(clickableRowViewHolder.getAdapterPosition())).getPdfLink()).append("\n")
                            .append(context.getResources().getString(2132017514)).toString();
                    AppLogger.log(((CaModel) items.get(clickableRowViewHolder.getAdapterPosition())).getPdfLink());
                    AppLogger.log(message);
                    AppUtils.shareText(context, message);
                }
                return;
            }
        }
    }
}
