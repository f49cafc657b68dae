/*
 * Binds one course to a SliderCourseActivity action: mode 0 likes the course and any other mode
 * confirms the upsell for it.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.model.CourseModel;

public final class SliderCourseModelClickListener implements View.OnClickListener {
    public final SliderCourseActivity activity;
    public final CourseModel course;
    public final int mode;

    public SliderCourseModelClickListener(SliderCourseActivity sliderCourseActivity, CourseModel courseModel, int n) {
        this.mode = n;
        this.activity = sliderCourseActivity;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        // The course is captured when the listener is made, so a reused row needs a new listener
        // or it acts on the earlier course.
        switch (this.mode) {
            default: {
                this.activity.onUpSellConfirm(this.course, view);
                return;
            }
            case 0: 
        }
        this.activity.onLikeClick(this.course, view);
    }
}
