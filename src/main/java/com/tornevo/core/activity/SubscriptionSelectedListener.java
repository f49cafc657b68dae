/*
 * Forwards the plan picked in a subscription list to SliderCourseActivity.onSubscriptionSelected;
 * kind is stored, but selectedPlan does not read it, so every kind forwards the same way.
 */
package com.tornevo.core.activity;

import com.tornevo.core.adapter.SubscriptionPlanListener;
import com.tornevo.core.model.CourseSubscriptionModel;

/** The plan picked in the slider course screen's subscriptions dialog. */
public final class SubscriptionSelectedListener implements SubscriptionPlanListener {
    public final SliderCourseActivity activity;
    public final int kind;

    public SubscriptionSelectedListener(SliderCourseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void selectedPlan(CourseSubscriptionModel plan) {
        activity.onSubscriptionSelected(plan);
    }
}
