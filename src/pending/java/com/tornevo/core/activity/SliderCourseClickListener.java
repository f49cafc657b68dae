package com.tornevo.core.activity;

import android.view.View;

/**
 * Toolbar actions for the slider course screen. Mode 0 goes back, 1 searches, 2 filters, 3 sorts,
 * 4 opens the cart, 5 shares, and any other mode opens help.
 */
public final class SliderCourseClickListener implements View.OnClickListener {
    public final SliderCourseActivity activity;
    public final int mode;

    public SliderCourseClickListener(SliderCourseActivity sliderCourseActivity, int n) {
        this.mode = n;
        this.activity = sliderCourseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                SliderCourseActivity.onHelpClick(this.activity, view);
                return;
            }
            case 5: {
                SliderCourseActivity.onShareClick(this.activity, view);
                return;
            }
            case 4: {
                SliderCourseActivity.onCartClick(this.activity, view);
                return;
            }
            case 3: {
                SliderCourseActivity.onSortClick(this.activity, view);
                return;
            }
            case 2: {
                SliderCourseActivity.onFilterClick(this.activity, view);
                return;
            }
            case 1: {
                SliderCourseActivity.onSearchClick(this.activity, view);
                return;
            }
            case 0: 
        }
        SliderCourseActivity.onBackClick(this.activity, view);
    }
}
