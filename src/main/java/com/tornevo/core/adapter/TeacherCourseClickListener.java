/*
 * Reacts to clicks on a teacher's course in TeacherDetailsActivity, with type choosing among three
 * behaviours. Each path reads the adapter's host and listener and casts them to
 * TeacherDetailsActivity and CourseSelectListener. The course is paid when the string form of
 * getIsPaid() equals "1", so both 1 and "1" count as paid.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;

import listeners.CourseSelectListener;
import logging.AppLogger;

public final class TeacherCourseClickListener implements View.OnClickListener {
    /**
     * 0 opens the course or a payment dialog, 1 always opens course details, and any other value
     * opens the course or course details.
     */
    public final int type;
    public final TeacherContentAdapter adapter;

    public TeacherCourseClickListener(TeacherContentAdapter teacherContentAdapter, TeacherPaidCourseModel teacherPaidCourseModel, int type) {
        this.type = type;
        this.adapter = teacherContentAdapter;
        this.course = teacherPaidCourseModel;
    }

    /**
     * Fixed at construction; a null course fails on the first click.
     */
    public final TeacherPaidCourseModel course;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TeacherPaidCourseModel teacherPaidCourseModel = this.course;
                // Paid courses go to the next activity. Unpaid ones open the payment dialog, where
                // Integer.parseInt throws NumberFormatException if the ID is not an integer
                // string, and the host is passed both as the activity and as the dialog's
                // callback.
                if ("1".equals(String.valueOf(teacherPaidCourseModel.getIsPaid()))) {
                    ((TeacherDetailsActivity) this.adapter.host).nextActivity(teacherPaidCourseModel.getId(), teacherPaidCourseModel.getTestSeriesId());
                    return;
                } else {
                    ((TeacherDetailsActivity) this.adapter.host).showBottomPaymentDialog(Integer.parseInt(teacherPaidCourseModel.getId()), 1, teacherPaidCourseModel.getCourseName(), this.course, (TeacherDetailsActivity) this.adapter.host);
                    return;
                }
            case 1:
                // The course is stored as selected before the fragment switch.
                TeacherPaidCourseModel teacherPaidCourseModel2 = this.course;
                teacherPaidCourseModel2.toString();
                AppLogger.log();
                ((CourseSelectListener) this.adapter.listener).setSelectedCourse(teacherPaidCourseModel2);
                ((TeacherDetailsActivity) this.adapter.host).moveToCourseDetailFragment();
                return;
            default:
                // Same paid check as case 0, but an unpaid course opens course details instead of
                // the payment dialog.
                TeacherPaidCourseModel teacherPaidCourseModel3 = this.course;
                if ("1".equals(String.valueOf(teacherPaidCourseModel3.getIsPaid()))) {
                    ((TeacherDetailsActivity) this.adapter.host).nextActivity(teacherPaidCourseModel3.getId(), teacherPaidCourseModel3.getTestSeriesId());
                    return;
                } else {
                    teacherPaidCourseModel3.toString();
                    AppLogger.log();
                    ((CourseSelectListener) this.adapter.listener).setSelectedCourse(teacherPaidCourseModel3);
                    ((TeacherDetailsActivity) this.adapter.host).moveToCourseDetailFragment();
                    return;
                }
        }
    }
}
