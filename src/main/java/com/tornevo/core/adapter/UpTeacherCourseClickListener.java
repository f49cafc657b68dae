/*
 * Reacts to clicks on a teacher's course in UpTeacherDetailsActivity. The adapter's listener must
 * be a CourseSelectListener and its host an UpTeacherDetailsActivity. Type 0 always opens course
 * details, and any other type first checks whether the course is paid.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;

import listeners.CourseSelectListener;
import logging.AppLogger;

public final class UpTeacherCourseClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 takes the default branch.
     */
    public final int type;
    public final TeacherContentAdapter adapter;

    public UpTeacherCourseClickListener(TeacherContentAdapter teacherContentAdapter, TeacherPaidCourseModel teacherPaidCourseModel, int type) {
        this.type = type;
        this.adapter = teacherContentAdapter;
        this.course = teacherPaidCourseModel;
    }

    public final TeacherPaidCourseModel course;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Stores the course as selected before switching to the course detail fragment.
                TeacherPaidCourseModel teacherPaidCourseModel = this.course;
                teacherPaidCourseModel.toString();
                AppLogger.log();
                ((CourseSelectListener) this.adapter.listener).setSelectedCourse(teacherPaidCourseModel);
                ((UpTeacherDetailsActivity) this.adapter.host).moveToCourseDetailFragment();
                return;
            default:
                TeacherPaidCourseModel teacherPaidCourseModel2 = this.course;
                // Paid means the string form of getIsPaid() equals "1". That value is passed on to
                // nextActivity along with the IDs; any other value opens course details the same
                // way as type 0.
                if ("1".equals(String.valueOf(teacherPaidCourseModel2.getIsPaid()))) {
                    ((UpTeacherDetailsActivity) this.adapter.host).nextActivity(teacherPaidCourseModel2.getId(), teacherPaidCourseModel2.getTestSeriesId(), String.valueOf(teacherPaidCourseModel2.getIsPaid()));
                    return;
                } else {
                    teacherPaidCourseModel2.toString();
                    AppLogger.log();
                    ((CourseSelectListener) this.adapter.listener).setSelectedCourse(teacherPaidCourseModel2);
                    ((UpTeacherDetailsActivity) this.adapter.host).moveToCourseDetailFragment();
                    return;
                }
        }
    }
}
