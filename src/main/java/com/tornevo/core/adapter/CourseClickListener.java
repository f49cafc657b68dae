/*
 * Click handler for course cards. The mode set at construction picks one of six actions: start a
 * free purchase, view a demo, open course details with analytics, buy or open the course, share
 * it, or open it or its details depending on whether it is paid. It reads the owning
 * ContentAdapter's context, navigator and listener. The context must be a
 * CategorizedCourseActivity and the navigator a CourseNavigator, or the casts throw.
 */
package com.tornevo.core.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import analytics.Analytics;
import config.AppConfig;
import logging.AppLogger;
import listeners.CourseNavigator;

public final class CourseClickListener implements View.OnClickListener {

    public final ContentAdapter adapter;
    public final CourseModel course;
    public final int mode;

    public CourseClickListener(ContentAdapter contentAdapter, CourseModel courseModel, int i) {
        this.mode = i;
        this.adapter = contentAdapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ContentAdapter contentAdapter0 = adapter;
                contentAdapter0.getClass();
                CourseModel courseModel0 = course;
                PurchaseType purchaseType = PurchaseType.Course;
                // The notification copies name, id, thumbnail, prices, MRP and test series id from
                // the course and tags them with PurchaseType.Course. It is sent before the free
                // purchase starts, and the purchase receives the type's key converted to a string.
                PurchaseNotificationModel notification = new PurchaseNotificationModel(courseModel0.getCourseName(), courseModel0.getId(), courseModel0.getCourseThumbnail(), courseModel0.getPrice(), courseModel0.getPriceWithoutGst(), courseModel0.getMrp(), courseModel0.getTest_series_id(), purchaseType);
                AppUtils.sendPurchaseNotification((CategorizedCourseActivity) contentAdapter0.context, notification);
                ((CourseNavigator) contentAdapter0.navigator).initiateFreePurchase(courseModel0, courseModel0.getId(), String.valueOf(purchaseType.getKey()));
                break;

            case 1:
                ContentAdapter contentAdapter2 = adapter;
                CourseModel courseModel = course;
                // isPaid here is true when the course's isPaid string equals "0". A null isPaid
                // throws NullPointerException on this line.
                boolean isPaid = courseModel.getIsPaid().equals("0");
                CategorizedCourseActivity context = (CategorizedCourseActivity) contentAdapter2.context;
                if (isPaid) {
                    // The course id is parsed as an int for the lead, so a non-numeric id throws
                    // NumberFormatException before navigation happens. Navigation runs whether or
                    // not a lead was recorded.
                    context.insertLead("View Demo", 1, Integer.parseInt(courseModel.getId()), false);
                }
                context.nextActivity(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                break;

            case 2:
                ContentAdapter contentAdapter6 = adapter;
                contentAdapter6.getClass();
                CourseModel courseModel6 = course;
                courseModel6.toString();
                AppLogger.log();
                Analytics instance2 = null;
                // Analytics is obtained only when all three flag strings are non-empty. If any is
                // empty, instance2 stays null and the event below is skipped, while selection and
                // navigation still run.
                if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.is_coursefirebase_analytics))
                        && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.is_videosfirebase_analytics))
                        && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.is_testseriesfirebase_analytics))) {
                    instance2 = Analytics.getInstance(Appx.instance);
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel6.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel6.getCourseName());
                if (instance2 != null) {
                    instance2.logEvent(bundle, "VIEW_DETAILS_CLICKED_COURSE");
                }
                ((CourseNavigator) contentAdapter6.navigator).setSelectedCourse(courseModel6);
                ((CategorizedCourseActivity) contentAdapter6.context).moveToCourseDetailFragment();
                break;

            case 3:
                ContentAdapter contentAdapter3 = adapter;
                contentAdapter3.getClass();
                CourseModel courseModel3 = course;
                Analytics instance = null;
                // "1".equals does not throw on a null isPaid, and a null falls into this branch.
                // For example, isPaid "0" or null leads to the purchase path, and "1" opens the
                // course directly.
                if (!"1".equals(courseModel3.getIsPaid())) {
                    // When purchasing is disabled, the toast ends the click, and no analytics or
                    // payment step runs.
                    if (AppConfig.isPurchaseDisabled()) {
                        Toast.makeText((CategorizedCourseActivity) contentAdapter3.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.is_coursefirebase_analytics))
                                && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.is_videosfirebase_analytics))
                                && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.is_testseriesfirebase_analytics))) {
                            instance = Analytics.getInstance(Appx.instance);
                        }
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("id", courseModel3.getId());
                        bundle2.putString("type", "Course");
                        bundle2.putString("title", courseModel3.getCourseName());
                        if (instance != null) {
                            instance.logEvent(bundle2, "BUY_NOW_CLICKED_COURSE");
                        }
                        // Broker mode takes priority over pricing plans. Without plans, payment
                        // proceeds with plan id "-1", and with plans the user picks one from a
                        // dialog.
                        if (AppConfig.isBrokerEnabled()) {
                            ((CategorizedCourseActivity) contentAdapter3.context).showBrokerDialog(courseModel3);
                        } else if (AppUtils.isNullOrEmpty(courseModel3.getPricingPlans())) {
                            ((CategorizedCourseActivity) contentAdapter3.context).proceedToPayment(courseModel3, "-1");
                        } else {
                            ((CategorizedCourseActivity) contentAdapter3.context).showPricingPlansDialog(courseModel3);
                        }
                    }
                } else {
                    ((CategorizedCourseActivity) contentAdapter3.context).nextActivity(courseModel3, courseModel3.getId(), courseModel3.getTest_series_id(), courseModel3.getIsPaid());
                }
                break;

            case 4:
                ContentAdapter contentAdapter4 = adapter;
                // showBanner decides whether the share carries a generated dynamic link with id,
                // name, type and thumbnail, or only the course name.
                if (contentAdapter4.showBanner) {
                    CourseModel course = this.course;
                    contentAdapter4.listener.generateDynamicLink(new DynamicLinkModel(course.getId(), course.getCourseName(), AppLinkType.Course, course.getCourseThumbnail()));
                } else {
                    String courseName = this.course.getCourseName();
                    contentAdapter4.listener.shareWithoutLink(courseName);
                }
                break;

            default:
                ContentAdapter contentAdapter = adapter;
                contentAdapter.getClass();
                CourseModel courseModel2 = course;
                // A course whose isPaid is "1" opens directly. Any other value, null included,
                // selects the course on the navigator and then shows the detail fragment.
                if ("1".equals(courseModel2.getIsPaid())) {
                    ((CategorizedCourseActivity) contentAdapter.context).nextActivity(courseModel2, courseModel2.getId(), courseModel2.getTest_series_id(), courseModel2.getIsPaid());
                    break;
                } else {
                    courseModel2.toString();
                    AppLogger.log();
                    ((CourseNavigator) contentAdapter.navigator).setSelectedCourse(courseModel2);
                    ((CategorizedCourseActivity) contentAdapter.context).moveToCourseDetailFragment();
                    break;
                }
        }
    }
}
