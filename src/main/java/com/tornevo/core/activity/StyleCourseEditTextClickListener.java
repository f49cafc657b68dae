package com.tornevo.core.activity;

import android.view.View;
import android.widget.EditText;

/**
 * Mode 0 applies the coupon typed in the edit text and any other mode removes it. Both get the
 * same field instance.
 */
public final class StyleCourseEditTextClickListener implements View.OnClickListener {
    public final ExampurStyleCourseActivity activity;
    public final EditText editText;
    public final int mode;

    public StyleCourseEditTextClickListener(ExampurStyleCourseActivity styleCourseActivity, EditText editText, int n) {
        this.mode = n;
        this.activity = styleCourseActivity;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                ExampurStyleCourseActivity.onRemoveCouponClick(this.activity, this.editText, view);
                return;
            }
            case 0: 
        }
        ExampurStyleCourseActivity.onApplyCouponClick(this.activity, this.editText, view);
    }
}
