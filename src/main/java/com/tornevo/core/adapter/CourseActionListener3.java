/*
 * Declares course callbacks on top of DynamicLinkListener: payment options, viewing, demo,
 * details, and starting a free purchase for an item id and type.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.CourseModel;

public interface CourseActionListener3 extends listeners.DynamicLinkListener {
    void paymentOptions(CourseModel course);

    void viewCourse(CourseModel course);

    void viewDemo(CourseModel course);

    void viewDetails(CourseModel course);

    void initiateFreePurchase(CourseModel course, String itemId, String itemType);
}
