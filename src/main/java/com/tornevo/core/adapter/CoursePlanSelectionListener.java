/*
 * Callback contract that hands a chosen course subscription plan to its implementer.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseSubscriptionModel;

public interface CoursePlanSelectionListener {
    void selectedPlan(CourseSubscriptionModel courseSubscriptionModel);
}
