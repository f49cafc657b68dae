/*
 * Handles a tap on one button of a record's options dialog, chosen by the action number fixed at
 * construction. Actions 0 and 1 pass the record's id and YouTube flag to the adapter's video view
 * listener when it is set. They then store the record as selected on the host, close the dialog
 * through its close button and start a screen. Any other action closes the dialog and hands the
 * record's two download links to the adapter's playStream.
 */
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
import screen.RecordVideoHost;

/**
 * Buttons of the AllRecordAdapter options dialog. Action 0 opens the download screen, 1 opens the
 * player, and any other value streams the record's download links.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final AllRecordModel record;
    public final AllRecordAdapter owner;
    public final ImageView closeButton;

    public DialogClickListener(AllRecordAdapter owner, AllRecordModel record, ImageView closeButton, int action) {
        this.action = action;
        this.owner = owner;
        this.record = record;
        this.closeButton = closeButton;
    }

    /** Always uses the streaming action (2). */
    public DialogClickListener(AllRecordModel record, ImageView closeButton, AllRecordAdapter owner) {
        this(owner, record, closeButton, 2);
    }

    @Override
    public final void onClick(View view) {
        AllRecordAdapter adapter = this.owner;
        AllRecordModel item = this.record;
        switch (this.action) {
            case 0:
            case 1: {
                VideoViewListener videoViewListener = adapter.videoViewListener;
                if (videoViewListener != null) {
                    videoViewListener.updateVideoView(item.getId(), item.getYtFlag());
                }
                ((RecordVideoHost) adapter.listener).setSelectedRecordVideo(item);
                this.closeButton.callOnClick();
                Activity activity = adapter.activity;
                // Action 0 opens VideoDownloadActivity and 1 opens PlayerRecordYoutube2Activity;
                // the intent carries no extras, so the record is handed over here only through
                // setSelectedRecordVideo above.
                activity.startActivity(new Intent(activity, this.action == 0 ? VideoDownloadActivity.class : PlayerRecordYoutube2Activity.class));
                return;
            }
            default:
                AppLogger.log();
                this.closeButton.callOnClick();
                adapter.playStream(item, item.getDownloadLink(), item.getDownloadLink2(), true);
                return;
        }
    }
}
