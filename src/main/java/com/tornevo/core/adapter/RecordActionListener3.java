/*
 * Handles taps on a recorded-video row of RecordAdapter, with the action set by a mode fixed at
 * construction. Modes 0 and 1 update the optional video view listener, store the record as
 * selected on the adapter's listener (which must be a CoursesFragment), click the thumbnail, and
 * then start a download screen (mode 0) or a YouTube player screen (mode 1). Any other mode clicks
 * the thumbnail and streams the record through the adapter.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.AllRecordModel;

public final class RecordActionListener3 implements View.OnClickListener {
    public final ImageView thumbnail;
    public final RecordAdapter fragment;
    public final AllRecordModel record;
    public final int mode;

    /**
     * This three-argument form fixes mode 2, so its clicks always take the streaming path.
     */
    public RecordActionListener3(AllRecordModel allRecordModel, ImageView imageView, RecordAdapter recordAdapter) {
        this.mode = 2;
        this.record = allRecordModel;
        this.thumbnail = imageView;
        this.fragment = recordAdapter;
    }

    public RecordActionListener3(RecordAdapter recordAdapter, AllRecordModel allRecordModel, ImageView imageView, int mode) {
        this.mode = mode;
        this.fragment = recordAdapter;
        this.record = allRecordModel;
        this.thumbnail = imageView;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ImageView imageView = this.thumbnail;
        RecordAdapter recordAdapter = this.fragment;
        AllRecordModel allRecordModel = this.record;
        switch (mode) {
            case 0:
                listeners.VideoViewListener videoViewListener = recordAdapter.videoViewListener;
                // The video view listener is optional: when it is null, only the view update is
                // skipped and the rest of the branch still runs.
                if (videoViewListener != null) {
                    videoViewListener.updateVideoView(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                ((app.ui.CoursesFragment) recordAdapter.listener).setSelectedRecordVideo(allRecordModel);
                // callOnClick runs the thumbnail's own listener synchronously. Like the selection
                // above, it finishes before startActivity is called.
                imageView.callOnClick();
                Activity activity = recordAdapter.activity;
                activity.startActivity(new Intent(activity, VideoDownloadActivity.class));
                break;
            case 1:
                listeners.VideoViewListener playerViewListener = recordAdapter.videoViewListener;
                if (playerViewListener != null) {
                    playerViewListener.updateVideoView(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                ((app.ui.CoursesFragment) recordAdapter.listener).setSelectedRecordVideo(allRecordModel);
                imageView.callOnClick();
                Activity playerActivity = recordAdapter.activity;
                playerActivity.startActivity(new Intent(playerActivity, PlayerRecordYoutube2Activity.class));
                break;
            default:
                allRecordModel.toString();
                logging.AppLogger.log();
                imageView.callOnClick();
                // Streams the record from both of its download links, with the final flag set to
                // true.
                recordAdapter.startStreaming(allRecordModel, allRecordModel.getDownloadLink(), allRecordModel.getDownloadLink2(), true);
                break;
        }
    }
}
