/*
 * Handles the buttons of a course bottom sheet in ExampurStyleCourseActivity, passing along the
 * sheet and the course it shows so each handler has both. Mode 0 buys, 1 shares, 2 opens details,
 * and any other mode goes to the dismiss handler.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseBottomSheetClickListener implements View.OnClickListener {
    public final ExampurStyleCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel course;
    public final int mode;

    public CourseBottomSheetClickListener(ExampurStyleCourseActivity styleCourseActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel, int n) {
        this.mode = n;
        this.activity = styleCourseActivity;
        this.dialog = bottomSheetDialog;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        // The captured activity, dialog and course are the same for every mode and only the
        // handler differs, so one sheet can build one listener per button from the same course and
        // dialog.
        switch (this.mode) {
            default: {
                ExampurStyleCourseActivity.onDismissClick(this.activity, this.dialog, this.course, view);
                return;
            }
            case 2: {
                ExampurStyleCourseActivity.onDetailsClick(this.activity, this.dialog, this.course, view);
                return;
            }
            case 1: {
                ExampurStyleCourseActivity.onShareClick(this.activity, this.dialog, this.course, view);
                return;
            }
            case 0: 
        }
        ExampurStyleCourseActivity.onBuyClick(this.activity, this.dialog, this.course, view);
    }
}
