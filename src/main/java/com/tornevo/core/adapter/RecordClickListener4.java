/*
 * Handles taps on a recorded-class item in one of three modes chosen when the listener is built.
 * Modes 0 and 1 notify the adapter's optional video-view updater with the record's ID and flag,
 * store the record as the selection on the adapter's listener, forward the click to the image
 * view, then open either the download screen or the record player. Any other mode logs the record,
 * forwards the click, and hands both download links to the adapter's streaming method.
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

public final class RecordClickListener4 implements View.OnClickListener {
    public final RecordListAdapter adapter;
    public final AllRecordModel record;
    public final ImageView view;
    /**
     * 0 opens the download screen, 1 opens the record player, and any other value streams; the
     * three-argument constructor fixes this to 2.
     */
    public final int mode;

    public RecordClickListener4(RecordListAdapter recordListAdapter, AllRecordModel allRecordModel, ImageView imageView, int mode) {
        this.mode = mode;
        this.adapter = recordListAdapter;
        this.record = allRecordModel;
        this.view = imageView;
    }

    public RecordClickListener4(AllRecordModel allRecordModel, ImageView imageView, RecordListAdapter recordListAdapter) {
        this.mode = 2;
        this.record = allRecordModel;
        this.view = imageView;
        this.adapter = recordListAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                final RecordListAdapter recordListAdapter = this.adapter;
                VideoViewListener videoViewListener = recordListAdapter.videoViewUpdater;
                AllRecordModel allRecordModel = this.record;
                // The updater is optional; without one this step is skipped and the selection and
                // launch still happen.
                if (videoViewListener != null) {
                    videoViewListener.updateVideoView(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                recordListAdapter.listener.setSelectedRecordVideo(allRecordModel);
                // callOnClick runs the image view's own listener directly, without the press
                // feedback or accessibility event that performClick adds, and it does nothing if
                // no listener is set.
                this.view.callOnClick();
                Activity activity = recordListAdapter.activity;
                // Launches from the adapter's activity, which must be non-null when the click
                // happens.
                activity.startActivity(new Intent(activity, VideoDownloadActivity.class));
                return;
            }
            case 1: {
                RecordListAdapter recordListAdapter2 = this.adapter;
                VideoViewListener videoViewListener = recordListAdapter2.videoViewUpdater;
                AllRecordModel allRecordModel = this.record;
                if (videoViewListener != null) {
                    videoViewListener.updateVideoView(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                recordListAdapter2.listener.setSelectedRecordVideo(allRecordModel);
                this.view.callOnClick();
                Activity activity = recordListAdapter2.activity;
                activity.startActivity(new Intent(activity, PlayerRecordYoutube2Activity.class));
                return;
            }
            default: {
                // Unlike modes 0 and 1, this path neither notifies the updater nor stores a
                // selection before acting.
                AllRecordModel allRecordModel = this.record;
                allRecordModel.toString();
                AppLogger.log();
                this.view.callOnClick();
                String downloadLink = allRecordModel.getDownloadLink();
                String downloadLink2 = allRecordModel.getDownloadLink2();
                // Both links are passed together with the record, so the adapter receives the
                // second link as well as the first.
                this.adapter.startStreaming(allRecordModel, downloadLink, downloadLink2, true);
                return;
            }
        }
    }
}
