/*
 * Connects the buttons of a course bottom sheet in LinkedCourseActivity to their handlers, passing
 * the sheet, the activity and the course, so the handler has the course together with the sheet it
 * was shown in. Mode 0 buys and any other mode opens details.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class LinkedCourseClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final LinkedCourseActivity activity;
    public final CourseModel course;
    public final int mode;

    /**
     * The dialog comes first in this argument list, and the handlers below take it first as well,
     * unlike the activity-first order of the similar listeners.
     */
    public LinkedCourseClickListener(BottomSheetDialog bottomSheetDialog, LinkedCourseActivity linkedCourseActivity, CourseModel courseModel, int n) {
        this.mode = n;
        this.dialog = bottomSheetDialog;
        this.activity = linkedCourseActivity;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                LinkedCourseActivity.onDetailsClick(this.dialog, this.activity, this.course, view);
                return;
            }
            case 0: 
        }
        LinkedCourseActivity.onBuyClick(this.dialog, this.activity, this.course, view);
    }
}
