/*
 * Handles clicks on course list items. A type code fixed at construction picks whether the click
 * opens the course or shows payment options, both through the list state's listener. For types 0
 * and 1, the course's isPaid value and the state's allowAll flag decide the branch.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

public final class CourseActionClickListener implements View.OnClickListener {
    public final int type;
    public final CourseListState holder;
    public final CourseModel course;

    /**
     * This constructor fixes type at 0, the paid-check click.
     */
    public CourseActionClickListener(CourseModel courseModel, CourseListState courseListState) {
        this.type = 0;
        this.course = courseModel;
        this.holder = courseListState;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CourseModel courseModel = this.course;
                // Only the exact string "1" counts as paid; null or any other value routes to
                // payment options. For example, isPaid "0" calls paymentOptions.
                boolean equals = "1".equals(courseModel.getIsPaid());
                CourseListState courseListState = this.holder;
                if (equals) {
                    courseListState.listener.viewCourse(courseModel, false);
                    return;
                } else {
                    courseListState.listener.paymentOptions(courseModel);
                    return;
                }
            case 1:
                CourseListState courseListState2 = this.holder;
                boolean z10 = courseListState2.allowAll;
                CourseModel courseModel2 = this.course;
                CourseSelectionListener courseActionListener = courseListState2.listener;
                // When allowAll is set, the course opens with true whatever its payment state.
                // Otherwise an unpaid course does nothing on click.
                if (z10) {
                    courseActionListener.viewCourse(courseModel2, true);
                    return;
                } else if ("1".equals(courseModel2.getIsPaid())) {
                    courseActionListener.viewCourse(courseModel2, false);
                    return;
                } else {
                    return;
                }
            case 2:
                this.holder.listener.viewCourse(this.course, false);
                return;
            case 3:
                this.holder.listener.viewCourse(this.course, true);
                return;
            // Any type outside 0 to 3 opens payment options.
            default:
                this.holder.listener.paymentOptions(this.course);
                return;
        }
    }

    /**
     * type selects the onClick branch; values outside 0 to 3 fall through to the default.
     */
    public CourseActionClickListener(CourseListState courseListState, CourseModel courseModel, int type) {
        this.type = type;
        this.holder = courseListState;
        this.course = courseModel;
    }
}
