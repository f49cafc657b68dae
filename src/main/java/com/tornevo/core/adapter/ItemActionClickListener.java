/*
 * Turns a click on a download row into a pause, resume or cancel call on the owning
 * DownloadListAdapter's courseSyncHelper. Each call passes the id of the DownloadTask held in the
 * row item.
 */
package com.tornevo.core.adapter;

import android.view.View;

import download.DownloadTask;

public final class ItemActionClickListener implements View.OnClickListener {
    /**
     * 0 pauses, 1 resumes and 2 cancels; any other value also resumes.
     */
    public final int action;
    public final IdentifiedItem holder;
    public final DownloadListAdapter owner;

    public ItemActionClickListener(DownloadListAdapter downloadListAdapter, IdentifiedItem identifiedItem, int i) {
        this.action = i;
        this.owner = downloadListAdapter;
        this.holder = identifiedItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DownloadListAdapter downloadListAdapter = this.owner;
                // The getClass() call only throws NullPointerException early when owner is null,
                // before the helper is reached.
                downloadListAdapter.getClass();
                // holder.content must be a DownloadTask, or the cast throws ClassCastException.
                downloadListAdapter.courseSyncHelper.pauseDownload(((DownloadTask) this.holder.content).id);
                return;
            case 1:
                DownloadListAdapter downloadListAdapter2 = this.owner;
                downloadListAdapter2.getClass();
                downloadListAdapter2.courseSyncHelper.resumeDownload(((DownloadTask) this.holder.content).id);
                return;
            case 2:                DownloadListAdapter downloadListAdapter3 = this.owner;
                downloadListAdapter3.getClass();
                downloadListAdapter3.courseSyncHelper.cancelDownload(((DownloadTask) this.holder.content).id);
                return;
            // Falls back to the same resume call as action 1.
            default:                 DownloadListAdapter downloadListAdapter4 = this.owner;
                downloadListAdapter4.getClass();
                downloadListAdapter4.courseSyncHelper.resumeDownload(((DownloadTask) this.holder.content).id);
                return;
        }
    }
}
