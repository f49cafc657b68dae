/*
 * Handles the purchase buttons on a course card; the constructor's argument order sets mode 0 or
 * 1. Each click first checks the app-wide purchase switch. When purchases are off it shows a short
 * toast and stops. Otherwise it calls the adapter's listener with the course.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseType;

import config.AppConfig;
import databinding.CourseCardBinding;

/**
 * Purchase buttons of a CourseListAdapter3 card: the binding-first form (free button) starts a free
 * purchase, the course-first form (buy button) asks for the payment options.
 */
public final class CoursePurchaseClickListener implements View.OnClickListener {
    public final int mode;
    public final CourseModel course;
    public final CourseCardBinding binding;
    public final CourseListAdapter3 adapter;

    public CoursePurchaseClickListener(CourseCardBinding binding, CourseModel course, CourseListAdapter3 adapter) {
        this.mode = 0;
        this.binding = binding;
        this.course = course;
        this.adapter = adapter;
    }

    public CoursePurchaseClickListener(CourseModel course, CourseCardBinding binding, CourseListAdapter3 adapter) {
        this.mode = 1;
        this.course = course;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (AppConfig.isPurchaseDisabled()) {
            // The binding is used here only for its card's context, which the toast needs.
            Toast.makeText(binding.card.getContext(), "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mode == 0) {
            // The free purchase passes the course's own id as the item id, and the Course purchase
            // type's key, as a string, as the item type.
            adapter.listener.initiateFreePurchase(course, course.getId(), String.valueOf(PurchaseType.Course.getKey()));
        } else {
            adapter.listener.paymentOptions(course);
        }
    }
}
