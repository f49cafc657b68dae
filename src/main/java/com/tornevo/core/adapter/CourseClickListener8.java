/*
 * Routes a course-row click to the owning CourseAdapter2's listener, choosing the callback from a
 * mode that is fixed at construction.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener8 implements View.OnClickListener {
    public final CourseModel course;
    public final CourseAdapter2 adapter;
    public final int mode;

    /**
     * The argument order selects the mode: passing the adapter first gives mode 0, a folder click.
     */
    public CourseClickListener8(CourseAdapter2 adapter, CourseModel course) {
        this.mode = 0;
        this.adapter = adapter;
        this.course = course;
    }

    /**
     * Passing the course first gives mode 1, which is the paid-status branch in onClick.
     */
    public CourseClickListener8(CourseModel course, CourseAdapter2 adapter) {
        this.mode = 1;
        this.course = course;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                adapter.listener.folderOnClick(course);
                return;
            default:
                // areEqual is null-safe, so only an isPaid of exactly "0" opens details; null, "1"
                // or any other value calls viewCourse.
                if (Intrinsics.areEqual(course.getIsPaid(), "0")) {
                    adapter.listener.viewDetails(course);
                    return;
                } else {
                    adapter.listener.viewCourse(course);
                    return;
                }
        }
    }
}
