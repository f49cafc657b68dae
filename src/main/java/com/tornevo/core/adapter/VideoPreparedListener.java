/*
 * Runs when a video is ready: hides the progress bar and thumbnail, starts playback, then scales
 * the VideoView along one axis by the ratio of the video's aspect to the view's.
 */
package com.tornevo.core.adapter;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import databinding.CategoryBinding;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final CategoryBinding binding;

    public VideoPreparedListener(CategoryBinding itemCategoryBinding) {
        this.binding = itemCategoryBinding;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
        ((ImageView) binding.thumbnail).setVisibility(View.GONE);
        mp.start();

        float videoProportion = (float) mp.getVideoWidth() / (float) mp.getVideoHeight();
        VideoView videoView = (VideoView) binding.videoView;
        float screenProportion = (float) videoView.getWidth() / (float) videoView.getHeight();

        // A 1920x1080 video in a 1080x1080 view gives 1.78, stretching width by 1.78; a 720x1280
        // video there gives 0.5625, stretching height by about 1.78.
        float ratio = videoProportion / screenProportion;

        if (ratio >= 1) {
            videoView.setScaleX(ratio);
        } else {
            videoView.setScaleY(1f / ratio);
        }
    }
}
