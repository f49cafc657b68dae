/*
 * Handles clicks on a course card. Type 0 saves the course as JSON in preferences and starts the
 * installment screen. Other types forward the click to the card's buy button or view button,
 * depending on payment state. The intent carries no extras, so the course is handed over only
 * through the COURSE_INSTALLMENT_MODEL preference, which is written before the activity starts.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import databinding.CourseCardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CourseInstallmentClickListener implements View.OnClickListener {
    public final int type;
    public final CourseModel course;
    public final CourseCardBinding holder;

    /**
     * This constructor fixes type at 0, the installment click.
     */
    public CourseInstallmentClickListener(CourseCardBinding courseCardBinding, CourseModel courseModel) {
        this.type = 0;
        this.holder = courseCardBinding;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CourseCardBinding courseCardBinding = this.holder;
                // apply() updates the in-memory preferences before returning and writes to disk in
                // the background.
                AppUtils.getPreferences(courseCardBinding.cardView.getContext()).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(this.course)).apply();
                View view2 = (CardView) courseCardBinding.cardView;
                view2.getContext().startActivity(new Intent(view2.getContext(), CourseInstallmentActivity.class));
                return;
            case 1:
                // Only the exact string "0" counts as unpaid and triggers the buy button; null or
                // any other value triggers the view button.
                boolean areEqual = Intrinsics.areEqual(this.course.getIsPaid(), "0");
                CourseCardBinding courseCardBinding2 = this.holder;
                if (areEqual) {
                    ((Button) courseCardBinding2.buyButton).callOnClick();
                    return;
                } else {
                    ((Button) courseCardBinding2.viewButton).callOnClick();
                    return;
                }
            // Types other than 0 and 1 behave exactly like type 1.
            default:
                boolean areEqual2 = Intrinsics.areEqual(this.course.getIsPaid(), "0");
                CourseCardBinding courseCardBinding3 = this.holder;
                if (areEqual2) {
                    ((Button) courseCardBinding3.buyButton).callOnClick();
                    return;
                } else {
                    ((Button) courseCardBinding3.viewButton).callOnClick();
                    return;
                }
        }
    }

    public CourseInstallmentClickListener(CourseModel courseModel, CourseCardBinding courseCardBinding, int type) {
        this.type = type;
        this.course = courseModel;
        this.holder = courseCardBinding;
    }
}
