/*
 * Handles the apply-coupon click on TeacherDetailsActivity for the one item given by itemId and
 * itemType, both fixed when the listener is built.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.DiscountRequestModel;

public final class TeacherDiscountClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;
    public final int itemId;
    public final int itemType;

    public TeacherDiscountClickListener(TeacherDetailsActivity teacherDetailsActivity, int i, int i2) {
        this.activity = teacherDetailsActivity;
        this.itemId = i;
        this.itemType = i2;
    }

    @Override
    public final void onClick(View view) {
        TeacherDetailsActivity teacherDetailsActivity = this.activity;
        // An empty coupon field only shows a toast, and whitespace counts as text since isEmpty
        // does not trim. Otherwise paymentViewModel.discount receives the coupon text, an empty
        // string, and the id and type as decimal strings: id 42 with type 2 become "42" and "2".
        if (teacherDetailsActivity.couponText.getText().toString().isEmpty()) {
            Toast.makeText(teacherDetailsActivity.teacherDetailsActivity, teacherDetailsActivity.getResources().getString(2132017444), Toast.LENGTH_SHORT).show();
        } else {
            teacherDetailsActivity.paymentViewModel.discount(teacherDetailsActivity.teacherDetailsActivity,
                    new DiscountRequestModel(teacherDetailsActivity.couponText.getText().toString(), "",
                            String.valueOf(this.itemId), String.valueOf(this.itemType)));
        }
    }
}
