/*
 * Forwards clicks on the video download screen to VideoDownloadActivity's twelve static handlers,
 * passing the stored activity and the clicked view. Each listener is built for one control with
 * its type and keeps no other state.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class VideoDownloadClickListener implements View.OnClickListener {
    public final VideoDownloadActivity activity;
    /**
     * Codes 0 to 10 call the handleClick method with the same number; 11 and any other value,
     * negatives included, call handleClick11.
     */
    public final int type;

    public VideoDownloadClickListener(VideoDownloadActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: VideoDownloadActivity.handleClick0(activity, view); break;
            case 1: VideoDownloadActivity.handleClick1(activity, view); break;
            case 2: VideoDownloadActivity.handleClick2(activity, view); break;
            case 3: VideoDownloadActivity.handleClick3(activity, view); break;
            case 4: VideoDownloadActivity.handleClick4(activity, view); break;
            case 5: VideoDownloadActivity.handleClick5(activity, view); break;
            case 6: VideoDownloadActivity.handleClick6(activity, view); break;
            case 7: VideoDownloadActivity.handleClick7(activity, view); break;
            case 8: VideoDownloadActivity.handleClick8(activity, view); break;
            case 9: VideoDownloadActivity.handleClick9(activity, view); break;
            case 10: VideoDownloadActivity.handleClick10(activity, view); break;
            default: VideoDownloadActivity.handleClick11(activity, view); break;
        }
    }
}
