/*
 * Starts a course payment on a CustomAppCompatActivity subclass when clicked, with the method and
 * argument types chosen by taskId. The constructor captures every payment argument up front. For
 * taskId 0, onClick casts instance to OfflineCenterCoursesActivity; for any other value it casts
 * to UpTeacherDetailsActivity. argument1 is cast to OfflineCenterCourseModel for 0, to String for
 * 1 and to TeacherPaidCourseModel otherwise, and each call also receives the clicked view.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;

public final class CourseClickListener implements View.OnClickListener {
    public final Object argument1;
    public final Activity argument2;
    public final int argument3;
    public final int argument4;
    public final int argument5;
    public final String argument6;
    public final int argument7;
    public final CustomAppCompatActivity instance;
    public final int taskId;

    /**
     * Parameter order differs from the fields: n4, the last int, is taskId, while n2 and n3 become
     * argument5 and argument7 and are passed sixth and seventh.
     */
    public CourseClickListener(CustomAppCompatActivity customAppCompatActivity, int n, int n1, String string, Object object, Activity activity, int n2, int n3, int n4) {
        this.taskId = n4;
        this.instance = customAppCompatActivity;
        this.argument3 = n;
        this.argument4 = n1;
        this.argument6 = string;
        this.argument1 = object;
        this.argument2 = activity;
        this.argument5 = n2;
        this.argument7 = n3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.taskId) {
            case 0: {
                int n2 = this.argument5;
                int n3 = this.argument7;
                ((OfflineCenterCoursesActivity)this.instance).startCoursePayment(this.argument3, this.argument4, this.argument6, (OfflineCenterCourseModel)this.argument1, this.argument2, n2, n3, view);
                return;
            }
            case 1: {
                int n1 = this.argument5;
                int n4 = this.argument7;
                ((UpTeacherDetailsActivity)this.instance).startPaymentWithPrice(this.argument3, this.argument4, this.argument6, (String)this.argument1, this.argument2, n1, n4, view);
                return;
            }
        }
        // Reached for every taskId except 0 and 1.
        int n = this.argument5;
        int n5 = this.argument7;
        ((UpTeacherDetailsActivity)this.instance).startCoursePayment(this.argument3, this.argument4, this.argument6, (TeacherPaidCourseModel)this.argument1, this.argument2, n, n5, view);
    }
}
