package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

/** Actions a CourseListAdapter card raises with its course. */
public interface CourseActionListener2 {
    void initiateFreePurchase(CourseModel courseModel, String itemId, String itemType);

    void viewCourse(CourseModel courseModel);

    void viewDetails(CourseModel courseModel);
}
