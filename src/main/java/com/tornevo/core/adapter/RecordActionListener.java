/*
 * Handles clicks on a RecordAdapter3 record row in one of three ways chosen by action. Actions 0
 * and 1 notify the adapter's optional VideoViewListener, store the record as selected in its
 * dataManager and fire the thumbnail's own click. They then open VideoDownloadActivity or
 * PlayerRecordYoutube2Activity. Any other action logs, fires the thumbnail click and asks the
 * adapter to open streaming with both download links.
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

public final class RecordActionListener implements View.OnClickListener {
    /**
     * 0 opens the download screen, 1 opens the player screen, and anything else streams.
     */
    public final int action;
    public final AllRecordModel record;
    public final RecordAdapter3 owner;
    public final ImageView thumbnail;

    public RecordActionListener(RecordAdapter3 recordAdapter3, AllRecordModel allRecordModel, ImageView imageView, int i) {
        this.action = i;
        this.owner = recordAdapter3;
        this.record = allRecordModel;
        this.thumbnail = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RecordAdapter3 recordAdapter3 = this.owner;
                VideoViewListener videoViewListener = recordAdapter3.listener;
                AllRecordModel allRecordModel = this.record;
                // The listener may be null; then only the selection and the navigation happen.
                if (videoViewListener != null) {
                    videoViewListener.updateVideoView(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                // The selection is stored before startActivity, so it is already set when the new
                // activity is launched.
                recordAdapter3.dataManager.setSelectedRecordVideo(allRecordModel);
                // callOnClick runs the thumbnail's click listener synchronously, if it has one,
                // before the navigation.
                this.thumbnail.callOnClick();
                Activity activity = recordAdapter3.activity;
                activity.startActivity(new Intent(activity, VideoDownloadActivity.class));
                return;
            case 1:
                RecordAdapter3 recordAdapter32 = this.owner;
                VideoViewListener videoViewListener2 = recordAdapter32.listener;
                AllRecordModel allRecordModel2 = this.record;
                if (videoViewListener2 != null) {
                    videoViewListener2.updateVideoView(allRecordModel2.getId(), allRecordModel2.getYtFlag());
                }
                recordAdapter32.dataManager.setSelectedRecordVideo(allRecordModel2);
                this.thumbnail.callOnClick();
                Activity activity2 = recordAdapter32.activity;
                activity2.startActivity(new Intent(activity2, PlayerRecordYoutube2Activity.class));
                return;
            default:
                RecordAdapter3 recordAdapter33 = this.owner;
                // getClass() only throws NullPointerException early when owner is null.
                recordAdapter33.getClass();
                AllRecordModel allRecordModel3 = this.record;
                allRecordModel3.toString();
                AppLogger.log();
                this.thumbnail.callOnClick();
                // The final true is passed on to openStreaming unchanged.
                recordAdapter33.openStreaming(allRecordModel3, allRecordModel3.getDownloadLink(), allRecordModel3.getDownloadLink2(), true);
                return;
        }
    }
}
