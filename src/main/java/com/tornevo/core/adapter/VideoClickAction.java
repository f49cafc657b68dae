package com.tornevo.core.adapter;

import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

import kotlin.jvm.functions.Function0;

/**
 * Tap on a RecordAdapter3 video row (0 the row, 1 its click area): a locked record only shows a
 * toast, others ask for the video details and play once they arrive.
 */
public final class VideoClickAction implements Function0 {
    public final DetailViewHolder holder;
    public final AllRecordModel record;
    public final int mode;

    public VideoClickAction(DetailViewHolder holder, AllRecordModel record, int mode) {
        this.holder = holder;
        this.record = record;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        RecordAdapter3 adapter = this.holder.parentAdapter;
        if (adapter.isFreeForUser(this.record)) {
            Toast.makeText(adapter.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
        } else {
            RecordAdapter3.fetchVideoDetails(adapter, this.record);
        }
        return null;
    }
}
