/*
 * Runnable form of the dialog callback: when it runs, it hands the payload's text or content to
 * the matching adapter's processor.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class CallbackRunnable implements Runnable {

    public final Adapter target;
    public final Object payload;
    public final int mode;

    public CallbackRunnable(Adapter target, Object obj, int i) {
        this.mode = i;
        this.target = target;
        this.payload = obj;
    }

    @Override
    public final void run() {
        // Mode 0 casts to TimedListAdapter and TimedListItem, and every other value casts to
        // DownloadListAdapter and IdentifiedItem.
        switch (mode) {
            case 0:
                ((TimedListAdapter) target).itemHandler.process(((TimedListItem) payload).text);
                break;
            default:
                ((DownloadListAdapter) target).courseSyncHelper.process(((IdentifiedItem) payload).content);
                break;
        }
    }
}
