/*
 * Handles clicks on a record row owned by a RecordPresenter, in one of three ways chosen by
 * action. Actions 0 and 1 notify the presenter's optional videoRecordListener and pass the record
 * to its listener, cast to RecordSelector. They then fire the thumbnail's click and open
 * VideoDownloadActivity or PlayerRecordYoutube2Activity. Any other action logs, fires the
 * thumbnail click and calls launchStreaming with both download links.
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
import app.ui.RecordSelector;

public final class RecordClickListener2 implements View.OnClickListener {
    /**
     * 0 opens the download screen, 1 opens the player screen, and anything else streams; the
     * three-argument constructor always gives 2.
     */
    public final int action;
    public final AllRecordModel record;
    public final RecordPresenter owner;
    public final ImageView thumbnail;

    public RecordClickListener2(RecordPresenter recordAdapter2, AllRecordModel allRecordModel, ImageView imageView, int i) {
        this.action = i;
        this.owner = recordAdapter2;
        this.record = allRecordModel;
        this.thumbnail = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RecordPresenter recordAdapter2 = this.owner;
                VideoViewListener videoViewListener = recordAdapter2.videoRecordListener;
                // The presenter's listener field must implement RecordSelector, or the cast that
                // follows throws ClassCastException.
                AllRecordModel allRecordModel = this.record;
                if (videoViewListener != null) {
                    videoViewListener.updateVideoView(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                ((RecordSelector) recordAdapter2.listener).setSelectedRecordVideo(allRecordModel);
                // Runs the thumbnail's own click listener, if it has one, synchronously before the
                // new activity starts.
                this.thumbnail.callOnClick();
                Activity activity = recordAdapter2.activity;
                activity.startActivity(new Intent(activity, VideoDownloadActivity.class));
                return;
            case 1:
                RecordPresenter recordAdapter22 = this.owner;
                VideoViewListener videoViewListener2 = recordAdapter22.videoRecordListener;
                AllRecordModel allRecordModel2 = this.record;
                if (videoViewListener2 != null) {
                    videoViewListener2.updateVideoView(allRecordModel2.getId(), allRecordModel2.getYtFlag());
                }
                ((RecordSelector) recordAdapter22.listener).setSelectedRecordVideo(allRecordModel2);
                this.thumbnail.callOnClick();
                Activity activity2 = recordAdapter22.activity;
                activity2.startActivity(new Intent(activity2, PlayerRecordYoutube2Activity.class));
                return;
            default:
                // Unlike actions 0 and 1, this branch neither notifies videoRecordListener nor
                // stores a selection.
                AllRecordModel allRecordModel3 = this.record;
                allRecordModel3.toString();
                AppLogger.log();
                this.thumbnail.callOnClick();
                String downloadLink = allRecordModel3.getDownloadLink();
                String downloadLink2 = allRecordModel3.getDownloadLink2();
                this.owner.launchStreaming(allRecordModel3, downloadLink, downloadLink2, true);
                return;
        }
    }

    /**
     * Shortcut for the streaming action, the same as the four-argument constructor with action 2.
     */
    public RecordClickListener2(AllRecordModel allRecordModel, ImageView imageView, RecordPresenter recordAdapter2) {
        this.action = 2;
        this.record = allRecordModel;
        this.thumbnail = imageView;
        this.owner = recordAdapter2;
    }
}
