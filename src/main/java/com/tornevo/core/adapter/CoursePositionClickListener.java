package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

/**
 * Click on a CourseAdapter4 card: mode 0 (options button) asks for the payment options, any other
 * mode opens the course when it is paid ("1") and its details otherwise. The adapter's listener
 * must be a CourseActionListener3; without one the click does nothing.
 */
public final class CoursePositionClickListener implements View.OnClickListener {
    public final CourseAdapter4 adapter;
    public final int position;
    public final int mode;

    public CoursePositionClickListener(CourseAdapter4 adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        CourseModel course = (CourseModel) adapter.courses.get(position);
        CourseActionListener3 listener = (CourseActionListener3) adapter.courseListener;
        if (listener == null) {
            return;
        }
        if (mode == 0) {
            listener.paymentOptions(course);
        } else if ("1".equals(course.getIsPaid())) {
            listener.viewCourse(course);
        } else {
            listener.viewDetails(course);
        }
    }
}
