/*
 * Runnable that carries one deferred call, so it can be posted and run later. The constructor used
 * fixes the action and fills target, payload and value, and run casts target and payload back to
 * the types that constructor took. Actions 0 and 1 hand value and a VideoDownloadQuality to
 * NewStreamingActivity or StreamingActivity. Action 2 tells a video renderer event dispatcher that
 * the first frame was rendered to the given output.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.VideoDownloadQuality;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class EventRunnable implements Runnable {
    public final Object target;
    public final Object payload;
    /**
     * Only the constructors set this, to 0, 1 or 2, and run sends every value other than 0 and 1
     * down the dispatcher path.
     */
    public final int action;
    public final long value;

    @Override
    public final void run() {
        long value = this.value;
        Object target = this.target;
        Object payload = this.payload;
        switch (this.action) {
            case 0:
                NewStreamingActivity.callSetFileSizeLambda24(value, (VideoDownloadQuality) payload, (NewStreamingActivity) target);
                return;
            case 1:
                StreamingActivity.callOnFileSizeReady((StreamingActivity) target, value, (VideoDownloadQuality) payload);
                return;
            default:
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) payload;
                eventDispatcher.getClass();
                int i = Util.SDK_INT;
                // Here target is the output object passed as the third constructor's second
                // argument, and payload is the dispatcher.
                eventDispatcher.renderedFirstFrame(target);
                return;
        }
    }

    public EventRunnable(long value, VideoDownloadQuality videoDownloadQuality, NewStreamingActivity newStreamingActivity) {
        this.action = 0;
        this.value = value;
        this.payload = videoDownloadQuality;
        this.target = newStreamingActivity;
    }

    public EventRunnable(StreamingActivity streamingActivity, long value, VideoDownloadQuality videoDownloadQuality) {
        this.action = 1;
        this.target = streamingActivity;
        this.value = value;
        this.payload = videoDownloadQuality;
    }

    public EventRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, Object output, long value) {
        this.action = 2;
        this.payload = eventDispatcher;
        this.target = output;
        this.value = value;
    }
}
