package com.tornevo.core.activity;

import android.view.View;

/**
 * Clicks of UpTeacherDetailsActivity's payment sheets and phone popup: kind 0 applies the entered
 * coupon (combo sheet), 1, 3 and 4 show the coupon field of the duration, course and combo sheets,
 * 2 closes the phone popup.
 */
public final class TeacherDetailsClickListener implements View.OnClickListener {
    public final UpTeacherDetailsActivity activity;
    public final int kind;

    public TeacherDetailsClickListener(UpTeacherDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                UpTeacherDetailsActivity.onApplyEnteredCouponClick(activity, view);
                return;
            case 1:
                UpTeacherDetailsActivity.onShowCouponFieldClick(activity, view);
                return;
            case 2:
                UpTeacherDetailsActivity.onDismissRequestDialogClick(activity, view);
                return;
            case 3:
                UpTeacherDetailsActivity.onShowCouponLayoutClick(activity, view);
                return;
            default:
                UpTeacherDetailsActivity.onRevealCouponLayoutClick(activity, view);
        }
    }
}
