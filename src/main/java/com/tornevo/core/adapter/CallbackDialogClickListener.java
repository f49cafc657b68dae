/*
 * Dialog button handler that forwards a stored payload's text to the processor of one of two list
 * adapters, picked by the mode set at construction.
 */
package com.tornevo.core.adapter;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class CallbackDialogClickListener implements DialogInterface.OnClickListener {

    public final Adapter target;
    public final Object payload;
    public final int mode;

    public CallbackDialogClickListener(Adapter target, Object obj, int i) {
        this.mode = i;
        this.target = target;
        this.payload = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Mode 0 expects a TimedListAdapter with a TimedListItem payload, and any other mode
        // expects a DownloadListAdapter with an IdentifiedItem. A mismatched pair fails with
        // ClassCastException. The clicked button index is ignored.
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
