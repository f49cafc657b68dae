package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

/** Actions a course row of CourseListAdapter2 raises with the tapped course. */
public interface CourseListener {
    void folderOnClick(CourseModel courseModel);

    void buyCourse(CourseModel courseModel);

    void viewCourse(CourseModel courseModel);

    void viewDetails(CourseModel courseModel);

    void initiateFreePurchase(CourseModel courseModel, String itemId, String itemType);
}
