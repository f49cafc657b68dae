/*
 * Sends a pause, resume or cancel request for one download to the adapter's controller, chosen by
 * action code. The task id comes from the row item's text field, which must hold a DownloadTask.
 */
package com.tornevo.core.adapter;

import android.view.View;

import download.DownloadTask;

public final class ItemClickListener3 implements View.OnClickListener {
    // Selects which of the click handlers below this listener runs.
    public final int action;
    public final TimedListAdapter holder;
    /**
     * Row item whose text is cast to DownloadTask on each click; any other type throws
     * ClassCastException.
     */
    public final TimedListItem item;

    public ItemClickListener3(TimedListAdapter firstTarget, TimedListItem timedListItem, int action) {
        this.action = action;
        this.holder = firstTarget;
        this.item = timedListItem;
    }

    @Override
    public final void onClick(View view) {
        int taskId;
        // Code 0 pauses, 1 resumes and 2 cancels; any other code resumes, so an unknown code never
        // cancels a download.
        switch (this.action) {
            case 0:
                this.holder.getClass();
                taskId = ((DownloadTask) this.item.text).id;
                this.holder.controller.pauseDownload(taskId);
                return;
            case 1:
                this.holder.getClass();
                taskId = ((DownloadTask) this.item.text).id;
                this.holder.controller.resumeDownload(taskId);
                return;
            case 2:
                this.holder.getClass();
                taskId = ((DownloadTask) this.item.text).id;
                this.holder.controller.cancelDownload(taskId);
                return;
            default:
                this.holder.getClass();
                taskId = ((DownloadTask) this.item.text).id;
                this.holder.controller.resumeDownload(taskId);
                return;
        }
    }
}
