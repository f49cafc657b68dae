/*
 * Callback for course rows that receives the tapped CourseModel for a folder tap, a course view or
 * a details view.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

public interface CourseItemListener2 {
    void folderOnClick(CourseModel courseModel);

    void viewCourse(CourseModel courseModel);

    void viewDetails(CourseModel courseModel);
}
