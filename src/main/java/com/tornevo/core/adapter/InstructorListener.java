package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;

/** Told which pricing plan of a course the user picked. */
public interface InstructorListener {
    void selectedPlan(CourseModel courseModel, CoursePricingPlansModel pricingPlan);
}
