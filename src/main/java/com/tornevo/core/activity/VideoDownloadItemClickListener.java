/*
 * Binds a click on one record to VideoDownloadActivity and keeps the record's model and an image
 * view, so the handler receives them with the click. Type 0 calls handleRecordClick0 and any other
 * value calls handleRecordClick1. Each receives the activity, image view, model and clicked view.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.model.AllRecordModel;

public final class VideoDownloadItemClickListener implements View.OnClickListener {
    public final VideoDownloadActivity activity;
    public final AllRecordModel model;
    public final ImageView imageView;
    public final int type;

    public VideoDownloadItemClickListener(VideoDownloadActivity activity, ImageView imageView, AllRecordModel model, int type) {
        this.type = type;
        this.activity = activity;
        this.imageView = imageView;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            VideoDownloadActivity.handleRecordClick0(activity, imageView, model, view);
        } else {
            VideoDownloadActivity.handleRecordClick1(activity, imageView, model, view);
        }
    }
}
