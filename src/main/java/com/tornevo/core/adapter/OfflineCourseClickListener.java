/*
 * Routes a tap on an offline course row to the activity according to kind. Each kind first stores
 * the course as selected. The activity then opens the course, a book choice, the payment sheet,
 * the details screen or the demo request.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PurchaseType;

/**
 * Buttons of an offline centre's course row: 0 EMI and 1 the action button buy the course (a
 * bought course opens instead), 2 the card and 3 the details text open its details, 4 requests a demo.
 */
public final class OfflineCourseClickListener implements View.OnClickListener {
    public final OfflineCenterCoursesAdapter adapter;
    public final OfflineCenterCourseModel course;
    public final int kind;

    public OfflineCourseClickListener(OfflineCenterCoursesAdapter adapter, OfflineCenterCourseModel course, int kind) {
        this.adapter = adapter;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        OfflineCenterCoursesActivity activity = adapter.activity;
        switch (kind) {
            case 0:
            case 1:
                activity.setSelectedCourse(course);
                // The course opens only if it is marked paid (1) and its id is in the purchased
                // list; a null list or a free course falls through to the book or payment branch.
                if (course.getIsPaid() == 1 && adapter.purchasedIds != null && adapter.purchasedIds.contains(course.getId())) {
                    activity.nextActivity(course.getId(), "-1");
                } else if (course.getBook() != null) {
                    activity.showBookSelectionPopup(course);
                } else {
                    // Reached when no book is attached; the id must be numeric text, or parseInt
                    // throws NumberFormatException.
                    activity.showBottomPaymentDialog(Integer.parseInt(course.getId()), PurchaseType.Course.getKey(),
                            course.getCourseName(), course, activity, 0, 0);
                }
                break;
            case 2:
            case 3:
                activity.setSelectedCourse(course);
                activity.moveToCourseDetailFragment();
                break;
            // Kind 4 and any other value land here.
            default:
                activity.setSelectedCourse(course);
                activity.openRequestDemoDialog();
        }
    }
}
