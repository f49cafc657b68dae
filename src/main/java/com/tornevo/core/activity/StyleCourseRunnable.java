package com.tornevo.core.activity;

/**
 * Mode 0 refreshes the course list and any other mode hides the progress indicator.
 */
public final class StyleCourseRunnable implements Runnable {
    public final ExampurStyleCourseActivity activity;
    public final int mode;

    public StyleCourseRunnable(ExampurStyleCourseActivity styleCourseActivity, int n) {
        this.mode = n;
        this.activity = styleCourseActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                ExampurStyleCourseActivity.hideProgress(this.activity);
                return;
            }
            case 0: 
        }
        ExampurStyleCourseActivity.refreshCourses(this.activity);
    }
}
