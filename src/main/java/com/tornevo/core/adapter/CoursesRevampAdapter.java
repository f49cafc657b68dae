package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

/** The folder-course cards list: listener starts a free course's purchase. */
public final class CoursesRevampAdapter {
    public FreePurchaseListener listener;

    /** Starts the free purchase of a course (id, purchase type key). */
    public interface FreePurchaseListener {
        void initiateFreePurchase(CourseModel model, String id, String type);
    }
}
