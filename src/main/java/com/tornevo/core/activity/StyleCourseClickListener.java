package com.tornevo.core.activity;

import android.view.View;

/**
 * Mode 0 opens the filter, mode 1 opens search, and any other mode goes back.
 */
public final class StyleCourseClickListener implements View.OnClickListener {
    public final ExampurStyleCourseActivity activity;
    public final int mode;

    public StyleCourseClickListener(ExampurStyleCourseActivity styleCourseActivity, int n) {
        this.mode = n;
        this.activity = styleCourseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                ExampurStyleCourseActivity.onBackClick(this.activity, view);
                return;
            }
            case 1: {
                ExampurStyleCourseActivity.onSearchClick(this.activity, view);
                return;
            }
            case 0: 
        }
        ExampurStyleCourseActivity.onFilterClick(this.activity, view);
    }
}
