/*
 * Handles clicks on a course row in MultiViewTypeAdapter, picking the action from a mode fixed at
 * construction. Modes 0 and 2 run the same purchase flow on the adapter's context, which must be a
 * MainActivity or the cast throws ClassCastException. Mode 1 and any other value hand the course
 * to the adapter's openCourse.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;

public final class CourseClickListener9 implements View.OnClickListener {
    public final MultiViewTypeAdapter fragment;
    public final CourseModel course;
    public final int mode;

    public
    CourseClickListener9(MultiViewTypeAdapter multiViewTypeAdapter, CourseModel courseModel, int mode) {
        this.mode = mode;
        this.fragment = multiViewTypeAdapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MultiViewTypeAdapter multiViewTypeAdapter = this.fragment;
                // getClass() is called only for its side effect: it throws NullPointerException
                // here if the adapter field is null.
                multiViewTypeAdapter.getClass();
                CourseModel courseModel = this.course;
                // Only an isPaid of exactly "1" opens the course directly. A null or any other
                // value goes to payment: straight to proceedToPayment with "-1" when the course
                // has no pricing plans, otherwise to the pricing plan dialog.
                if ("1".equals(courseModel.getIsPaid())) {
                    ((MainActivity) multiViewTypeAdapter.context).nextActivity(courseModel);
                    return;
                } else if (AppUtils.isNullOrEmpty(courseModel.getPricingPlans())) {
                    ((MainActivity) multiViewTypeAdapter.context).proceedToPayment(courseModel, "-1");
                    return;
                } else {
                    ((MainActivity) multiViewTypeAdapter.context).showPricingPlansDialog(courseModel);
                    return;
                }
            case 1:
                // Mode 1 skips the paid check entirely and lets the adapter decide how to open the
                // course.
                this.fragment.openCourse(this.course);
                return;
            case 2:
                MultiViewTypeAdapter courseAdapter = this.fragment;
                courseAdapter.getClass();
                CourseModel selectedCourse = this.course;
                if ("1".equals(selectedCourse.getIsPaid())) {
                    ((MainActivity) courseAdapter.context).nextActivity(selectedCourse);
                    return;
                } else if (AppUtils.isNullOrEmpty(selectedCourse.getPricingPlans())) {
                    ((MainActivity) courseAdapter.context).proceedToPayment(selectedCourse, "-1");
                    return;
                } else {
                    ((MainActivity) courseAdapter.context).showPricingPlansDialog(selectedCourse);
                    return;
                }
            default:
                this.fragment.openCourse(this.course);
                return;
        }
    }
}
