/*
 * Routes a coupon-apply click from UpTeacherDetailsActivity's sheets to one of its two static
 * handlers, chosen by mode, and passes along the activity and both ids captured when the listener
 * was built.
 */
package com.tornevo.core.activity;

import android.view.View;

/** The coupon submit of UpTeacherDetailsActivity's sheets: mode 1 is the course sheet, 0 the duration sheet. */
public final class CouponSubmitClickListener implements View.OnClickListener {
    public final UpTeacherDetailsActivity activity;
    public final int courseIdInt;
    public final int courseId;
    public final int mode;

    public CouponSubmitClickListener(UpTeacherDetailsActivity activity, int courseIdInt, int courseId, int mode) {
        this.activity = activity;
        this.courseIdInt = courseIdInt;
        this.courseId = courseId;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Only mode 1 goes to the course handler; any other value, not only 0, falls through to
        // the pair handler.
        if (mode == 1) {
            // Both handlers take courseId before courseIdInt, the reverse of the constructor's
            // order.
            UpTeacherDetailsActivity.onApplyCouponForCourseClick(activity, courseId, courseIdInt, view);
        } else {
            UpTeacherDetailsActivity.onApplyCouponForPairClick(activity, courseId, courseIdInt, view);
        }
    }
}
