/*
 * Maps each clickable view of SliderCourseActivity to one of its instance methods. Mode 0 submits
 * the OTP, 1 closes the OTP dialog, and 2 dismisses the request dialog. Mode 3 submits a demo
 * request, 4 starts one, 5 toggles fullscreen, and any other mode buys.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class SliderCourseClickListener implements View.OnClickListener {
    public final SliderCourseActivity activity;
    public final int mode;

    public SliderCourseClickListener(SliderCourseActivity sliderCourseActivity, int n) {
        this.mode = n;
        this.activity = sliderCourseActivity;
    }

    @Override
    public final void onClick(View view) {
        // The handlers are called on the instance, so they see the activity's state at click time
        // rather than at construction.
        switch (this.mode) {
            default: {
                this.activity.onBuyClick(view);
                return;
            }
            case 5: {
                this.activity.toggleFullscreen(view);
                return;
            }
            case 4: {
                this.activity.onRequestDemoClick(view);
                return;
            }
            case 3: {
                this.activity.submitDemoRequest(view);
                return;
            }
            case 2: {
                this.activity.dismissRequestDialog(view);
                return;
            }
            case 1: {
                this.activity.callCloseOtpDialog(view);
                return;
            }
            case 0: 
        }
        this.activity.submitOtp(view);
    }
}
