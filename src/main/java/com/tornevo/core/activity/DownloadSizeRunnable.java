package com.tornevo.core.activity;

import com.tornevo.core.model.VideoDownloadQuality;

/** Puts the fetched size of a download on its button, on the UI thread. */
public final class DownloadSizeRunnable implements Runnable {
    public final int size;
    public final VideoDownloadQuality quality;
    public final WebViewPlayerActivity activity;
    public final int mode;

    public DownloadSizeRunnable(int size, VideoDownloadQuality quality, WebViewPlayerActivity activity, int mode) {
        this.size = size;
        this.quality = quality;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        WebViewPlayerActivity.updateDownloadButtonText(size, quality, activity);
    }
}
