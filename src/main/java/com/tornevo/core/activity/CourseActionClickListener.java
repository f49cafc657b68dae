/*
 * Routes a click in a course bottom-sheet dialog to one of four static handlers on
 * FolderLevelCoursesActivity, chosen by an action code fixed at construction. Each handler
 * receives the same activity, dialog, course model and clicked view, so this class holds no logic
 * of its own beyond the choice.
 */
package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseActionClickListener implements View.OnClickListener {
    public final int action;
    public final BottomSheetDialog dialog;
    public final FolderLevelCoursesActivity activity;
    public final CourseModel model;

    /**
     * Both constructors set the same four fields. They differ only in the order of the activity
     * and dialog parameters, so callers may use either one.
     */
    public CourseActionClickListener(final FolderLevelCoursesActivity activity, final BottomSheetDialog dialog, final CourseModel model, final int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
        this.model = model;
    }

    public CourseActionClickListener(final BottomSheetDialog dialog, final FolderLevelCoursesActivity activity, final CourseModel model, final int action) {
        this.action = action;
        this.dialog = dialog;
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onClick(final View view) {
        // Codes 0, 1 and 2 select the click, item and button handlers. Any other value, such as 3
        // or -1, falls to the option handler.
        switch (this.action) {
            default: {
                FolderLevelCoursesActivity.onCourseDialogOptionClick(this.activity, this.dialog, this.model, view);
                return;
            }
            case 2: {
                FolderLevelCoursesActivity.onCourseDialogButtonClick(this.activity, this.dialog, this.model, view);
                return;
            }
            case 1: {
                FolderLevelCoursesActivity.onCourseDialogItemClick(this.activity, this.dialog, this.model, view);
                return;
            }
            case 0: {
                FolderLevelCoursesActivity.onCourseDialogClick(this.activity, this.dialog, this.model, view);
                return;
            }
        }
    }
}
