package com.tornevo.core.activity;

import android.view.View;

/** Click on a button of the course installment screen; kind 4 is the buy-now button. */
public final class ActivityClickListener implements View.OnClickListener {
    public final CourseInstallmentActivity activity;
    public final int kind;

    public ActivityClickListener(CourseInstallmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            CourseInstallmentActivity.onBuyNowClicked(activity, view);
        }
    }
}
