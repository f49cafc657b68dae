/*
 * A click listener whose action code selects one of four responses for a course row in a
 * CourseListAdapter: start a purchase with a notification, open the course or its details, or
 * share the course. At click time, not at construction, it reads the owner's activity,
 * courseListener, dynamicLinkListener and showPurchaseOptions. The two constructors differ only in
 * argument order.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;

import java.util.Objects;

import listeners.DynamicLinkListener;

public final class CourseActionListener implements View.OnClickListener {
    public final int action;
    public final CourseListAdapter owner;
    public final CourseModel course;

    public CourseActionListener(CourseListAdapter courseListAdapter, CourseModel courseModel, int i) {
        this.action = i;
        this.owner = courseListAdapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CourseModel courseModel = this.course;
                Activity activity = this.owner.activity;
                String courseName = courseModel.getCourseName();
                String id = courseModel.getId();
                String image = courseModel.getCourseThumbnail();
                String price = courseModel.getPrice();
                String itemPriceWithoutGst = courseModel.getPriceWithoutGst();
                String mrp = courseModel.getMrp();
                // The FolderCourse purchase type is used both in the notification model and,
                // through its key converted to a string, in the purchase call.
                PurchaseType purchaseType = PurchaseType.FolderCourse;
                PurchaseNotificationModel notificationModel = new PurchaseNotificationModel(courseName, id, image, price, itemPriceWithoutGst, mrp,
                        courseModel.getTest_series_id(), purchaseType);
                // The notification is sent before the listener is asked to start the free
                // purchase.
                AppUtils.sendPurchaseNotification(activity, notificationModel);
                this.owner.courseListener.initiateFreePurchase(courseModel, courseModel.getId(), String.valueOf(purchaseType.getKey()));
                break;
            }
            case 1: {
                int showEmiPay = this.course.getShowEmiPay();
                // An EMI flag of 1 opens the details screen; any other value opens the course
                // directly.
                if(showEmiPay == 1) {
                    this.owner.courseListener.viewDetails(this.course);
                } else{
                    this.owner.courseListener.viewCourse(this.course);
                }
                break;
            }
            case 2: {
                CourseModel courseModel1 = this.course;
                // Objects.equals also accepts a null isPaid; "0" opens details whatever the EMI
                // flag, so only a course that is not marked "0" and has the EMI flag off (e.g.
                // isPaid "1", showEmiPay 0) opens the course directly.
                if(Objects.equals(courseModel1.getIsPaid(), "0")) {
                    this.owner.courseListener.viewDetails(this.course);
                } else if(courseModel1.getShowEmiPay() == 1) {
                    this.owner.courseListener.viewDetails(this.course);
                } else{
                    this.owner.courseListener.viewCourse(this.course);
                }
                break;
            }
            // Handles action 3 and any other unlisted code.
            default: {
                DynamicLinkListener dynamicLinkListener = this.owner.dynamicLinkListener;
                // With purchase options on, a link model carrying id, name, FolderCourse type and
                // thumbnail is generated; otherwise only the course name is shared.
                if(this.owner.showPurchaseOptions) {
                    String id2 = this.course.getId();
                    String courseName2 = this.course.getCourseName();
                    dynamicLinkListener.generateDynamicLink(new DynamicLinkModel(id2, courseName2, AppLinkType.FolderCourse, this.course.getCourseThumbnail()));
                } else{
                    dynamicLinkListener.shareWithoutLink(this.course.getCourseName());
                }
                break;
            }
        }
    }

    public CourseActionListener(CourseModel courseModel, CourseListAdapter courseListAdapter, int i) {
        this.action = i;
        this.course = courseModel;
        this.owner = courseListAdapter;
    }
}
