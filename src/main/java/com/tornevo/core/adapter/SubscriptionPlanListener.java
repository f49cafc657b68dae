package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseSubscriptionModel;

/** Told which subscription plan of a course the user picked in the plans list. */
public interface SubscriptionPlanListener {
    void selectedPlan(CourseSubscriptionModel plan);
}
