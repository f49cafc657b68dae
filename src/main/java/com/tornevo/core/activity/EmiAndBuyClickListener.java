/*
 * Built with a SliderCourseResponseCallback and a mode. On each click it reaches the slider screen
 * through the callback's activity and reads the course at that moment, not when the listener was
 * made. Depending on the mode, it hands the course to the installment screen through shared
 * preferences, starts a free enrollment, or builds a share link.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;

/** Slider course buttons: mode 0 opens the EMI screen, 1 enrolls in a free course, 2 shares the course. */
public final class EmiAndBuyClickListener implements View.OnClickListener {
    public final SliderCourseResponseCallback callback;
    public final int mode;

    public EmiAndBuyClickListener(SliderCourseResponseCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        SliderCourseActivity activity = callback.activity;
        // Read on every click, so the button acts on whatever course getCourse returns at tap
        // time.
        CourseModel course = SliderCourseActivity.getCourse(activity);
        switch (mode) {
            case 0:
                // The installment screen gets the course as JSON under COURSE_INSTALLMENT_MODEL,
                // not as an extra. apply() updates the in-memory preferences at once, so the next
                // screen can read them.
                AppUtils.getPreferences(activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course)).apply();
                activity.startActivity(new Intent(activity, CourseInstallmentActivity.class));
                return;
            case 1:
                activity.initiateFreePurchase(course, course.getId(), String.valueOf(PurchaseType.Course.getKey()));
                return;
            // Any mode other than 0 and 1 shares the course, not only mode 2.
            default:
                activity.generateDynamicLink(new DynamicLinkModel(course.getId(), course.getCourseName(), AppLinkType.Course, course.getCourseThumbnail()));
        }
    }
}
