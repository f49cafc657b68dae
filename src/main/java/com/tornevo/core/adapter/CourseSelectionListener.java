/*
 * Callbacks for showing payment options for a course, or viewing it with a flag.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

public interface CourseSelectionListener {
    void paymentOptions(CourseModel course);

    void viewCourse(CourseModel course, boolean flag);
}
