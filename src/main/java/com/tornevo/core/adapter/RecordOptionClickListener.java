package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;

import listeners.VideoViewListener;
import logging.AppLogger;

/**
 * Buttons of the RecordListAdapter playback options dialog. Action 0 opens the download screen, 1
 * opens the player, and any other value streams the record's download links.
 */
public final class RecordOptionClickListener implements View.OnClickListener {
    public final int action;
    public final AllRecordModel record;
    public final RecordListAdapter owner;
    public final ImageView closeButton;

    public RecordOptionClickListener(RecordListAdapter owner, AllRecordModel record, ImageView closeButton, int action) {
        this.action = action;
        this.owner = owner;
        this.record = record;
        this.closeButton = closeButton;
    }

    /** Always uses the streaming action (2). */
    public RecordOptionClickListener(AllRecordModel record, ImageView closeButton, RecordListAdapter owner) {
        this(owner, record, closeButton, 2);
    }

    @Override
    public final void onClick(View view) {
        RecordListAdapter adapter = this.owner;
        AllRecordModel item = this.record;
        switch (this.action) {
            case 0:
            case 1: {
                VideoViewListener videoViewListener = adapter.videoViewUpdater;
                if (videoViewListener != null) {
                    videoViewListener.updateVideoView(item.getId(), item.getYtFlag());
                }
                adapter.listener.setSelectedRecordVideo(item);
                this.closeButton.callOnClick();
                Activity activity = adapter.activity;
                activity.startActivity(new Intent(activity, this.action == 0 ? VideoDownloadActivity.class : PlayerRecordYoutube2Activity.class));
                return;
            }
            default:
                AppLogger.log();
                this.closeButton.callOnClick();
                adapter.startStreaming(item, item.getDownloadLink(), item.getDownloadLink2(), true);
                return;
        }
    }
}
