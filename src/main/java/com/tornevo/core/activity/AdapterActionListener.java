/*
 * Click handler for record list rows. It takes its context from the adapter and asks the adapter
 * whether the record is locked before starting any screen. The record's thumbnail, or its file
 * link and title, go into the intent extras.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.adapter.RecordListAdapter;
import com.tornevo.core.model.AllRecordModel;

/**
 * Record list rows that open their content outside the player: 15 shows an image full screen,
 * any other mode opens a link in the web view. A locked record only shows a toast.
 */
public final class AdapterActionListener implements View.OnClickListener {
    public final RecordListAdapter adapter;
    public final AllRecordModel record;
    public final Object binding;
    public final int mode;

    public AdapterActionListener(RecordListAdapter adapter, AllRecordModel record, Object binding, int mode) {
        this.adapter = adapter;
        this.record = record;
        this.binding = binding;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's context starts both activities and shows the toast, so the listener needs
        // no Activity of its own.
        Context context = this.adapter.context;
        if (this.adapter.isLocked(this.record)) {
            Toast.makeText(context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
            return;
        }
        // The mode is fixed when the listener is built, so a given listener always opens the same
        // kind of screen.
        switch (this.mode) {
            case 15: {
                Intent intent = new Intent(context, FullImageViewActivity.class);
                // The thumbnail is sent as the image to show, with downloading turned off on the
                // full-image screen.
                intent.putExtra("image", this.record.getThumbnail());
                intent.putExtra("showDownload", false);
                context.startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", this.record.getFileLink());
                intent.putExtra("title", this.record.getTitle());
                // goBack true travels with the link and title for WebViewActivity to read.
                intent.putExtra("goBack", true);
                context.startActivity(intent);
                return;
            }
        }
    }
}
