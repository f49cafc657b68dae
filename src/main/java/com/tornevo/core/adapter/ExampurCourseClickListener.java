/*
 * Handles clicks on a course row of a CourseAdapter3 list. Fourteen action codes (0 to 12 plus a
 * default) map onto seven behaviours: open the next screen, start a free purchase, show a demo or
 * EMI screen, buy or pay, view details, share, and save the course for installments. Several
 * branches store the course as selected on the adapter's listener, then call the adapter's
 * activity, which must provide nextActivity, insertLead, showBottomPaymentDialog and
 * moveToCourseDetailFragment. Analytics events fire only when all three campaign labels are
 * non-blank. Each branch returns, so one behaviour runs per click.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import analytics.Analytics;
import logging.AppLogger;

public final class ExampurCourseClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this listener runs.
    public final int action;
    /**
     * Adapter owning the row. Branches read its activity, listener, callbackHandler, sectionItems
     * and the showPriceLabel and showLiveClasses flags when the click happens.
     */
    public final CourseAdapter3 holder;
    /**
     * Course the row shows. Every branch reads it, and branches 2 and 8 need its id to be numeric
     * when showPriceLabel is set.
     */
    public final CourseModel course;

    public ExampurCourseClickListener(CourseAdapter3 courseAdapter, CourseModel courseModel, int action) {
        this.action = action;
        this.holder = courseAdapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        Analytics analytics;
        Bundle bundle;
        // Codes pair up: 12 repeats 0, 7 repeats 1, 8 repeats 2, 9 repeats 3, 10 repeats 4 apart
        // from logging order, 11 repeats 5, and default repeats 6.
        switch (this.action) {
            case 0:
                // The course is set as selected before nextActivity, so the selection is in place
                // when the next screen is requested.
                this.holder.listener.setSelectedCourse(this.course);
                this.holder.activity.nextActivity(this.course);
                return;
            case 1:
                // getClass() only dereferences holder, so a null adapter throws
                // NullPointerException at this point.
                this.holder.getClass();
                String courseName = this.course.getCourseName();
                String id = this.course.getId();
                String courseThumbnail = this.course.getCourseThumbnail();
                String price = this.course.getPrice();
                String priceWithoutGst = this.course.getPriceWithoutGst();
                String mrp = this.course.getMrp();
                String test_series_id = this.course.getTest_series_id();
                PurchaseType purchaseType = PurchaseType.Course;
                // Sends a purchase notification built from the course's name, id, thumbnail,
                // prices and test series id. It then asks the listener to start a free purchase
                // with the id and PurchaseType.Course's key as a string. No payment-disabled check
                // or analytics runs on this path.
                AppUtils.sendPurchaseNotification(this.holder.activity, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp, test_series_id, purchaseType));
                String purchaseId = this.course.getId();
                String purchaseTypeKey = String.valueOf(purchaseType.getKey());
                this.holder.listener.initiateFreePurchase(this.course, purchaseId, purchaseTypeKey);
                return;
            case 2:
                // With showPriceLabel set, a "View Demo" lead is recorded and the next screen
                // opens; Integer.parseInt throws if the course id is not a decimal integer.
                // Otherwise EmiActivity starts with the id under "itemId".
                if (this.holder.showPriceLabel) {
                    this.holder.activity.insertLead("View Demo", 1, Integer.parseInt(this.course.getId()), false);
                    this.holder.activity.nextActivity(this.course);
                    return;
                }
                Intent intent = new Intent(this.holder.activity, EmiActivity.class);
                intent.putExtra("itemId", this.course.getId());
                this.holder.activity.startActivity(intent);
                return;
            case 3:
                this.holder.listener.setSelectedCourse(this.course);
                // Paid courses (isPaid exactly "1") whose id is in sectionItems get the bottom
                // payment dialog, with zeros and null for the remaining arguments. Other paid
                // courses go to the next screen. Any other isPaid value, null included, logs a
                // buy-now event and purchases.
                if ("1".equals(this.course.getIsPaid())) {
                    if (this.holder.sectionItems.contains(this.course.getId())) {
                        this.holder.activity.showBottomPaymentDialog(this.course, 0, 0, null);
                        return;
                    } else {
                        this.holder.activity.nextActivity(this.course);
                        return;
                    }
                } else {
                    // The analytics instance exists only when all three campaign labels are
                    // non-blank; otherwise the event is skipped but the purchase still runs.
                    if (!AppUtils.isBlank(AppUtils.getString(R.string.CAMPAIGN_SOURCE_LBL)) &&
                            !AppUtils.isBlank(AppUtils.getString(R.string.CAMPAIGN_TERM_LBL)) &&
                            !AppUtils.isBlank(AppUtils.getString(R.string.CAMPAIGN_NAME_LBL))) {
                        analytics = Analytics.getInstance(Appx.instance);
                    } else {
                        analytics = null;
                    }
                    bundle = new Bundle();
                    bundle.putString("id", this.course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", this.course.getCourseName());
                    if (analytics != null) {
                        analytics.logEvent(bundle, "BUY_NOW_CLICKED_COURSE");
                    }
                    this.holder.purchaseCourse(this.course);
                    return;
                }
            case 4:
                if (!AppUtils.isBlank(AppUtils.getString(R.string.CAMPAIGN_SOURCE_LBL)) &&
                        !AppUtils.isBlank(AppUtils.getString(R.string.CAMPAIGN_TERM_LBL)) &&
                        !AppUtils.isBlank(AppUtils.getString(R.string.CAMPAIGN_NAME_LBL))) {
                    analytics = Analytics.getInstance(Appx.instance);
                } else {
                    analytics = null;
                }
                Bundle detailsBundle = new Bundle();
                detailsBundle.putString("id", this.course.getId());
                detailsBundle.putString("type", "Course");
                detailsBundle.putString("title", this.course.getCourseName());
                if (analytics != null) {
                    analytics.logEvent(detailsBundle, "VIEW_DETAILS_CLICKED_COURSE");
                }
                // The toString result is discarded and AppLogger.log() takes no arguments, so the
                // course is not passed to the log.
                this.course.toString();
                AppLogger.log();
                // The selection is stored before the switch to the course detail fragment.
                this.holder.listener.setSelectedCourse(this.course);
                this.holder.activity.moveToCourseDetailFragment();
                return;
            case 5:
                CourseAdapter3 shareAdapter = this.holder;
                // showLiveClasses decides how sharing works. When set, a dynamic link is generated
                // from the id, name, Course link type and thumbnail; when clear, only the course
                // name is shared.
                if (shareAdapter.showLiveClasses) {
                    String shareId = this.course.getId();
                    String shareName = this.course.getCourseName();
                    AppLinkType appLinkType = AppLinkType.Course;
                    String shareThumbnail = this.course.getCourseThumbnail();
                    shareAdapter.callbackHandler.generateDynamicLink(new DynamicLinkModel(shareId, shareName, appLinkType, shareThumbnail));
                    return;
                }
                shareAdapter.callbackHandler.shareWithoutLink(this.course.getCourseName());
                return;
            case 6:
                Context context = this.holder.activity;
                // The course is saved as Gson JSON under COURSE_INSTALLMENT_MODEL before
                // CourseInstallmentActivity starts. The activity is the Context for both steps.
                AppUtils.getPreferences(context).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(this.course)).apply();
                context.startActivity(new Intent(context, CourseInstallmentActivity.class));
                return;
            case 7:
                CourseAdapter3 freeAdapter = this.holder;
                freeAdapter.getClass();
                // Same steps as case 1: a purchase notification, then a free purchase through the
                // listener.
                String freeCourseName = this.course.getCourseName();
                String freeCourseId = this.course.getId();
                String freeThumbnail = this.course.getCourseThumbnail();
                String freePrice = this.course.getPrice();
                String freePriceWithoutGst = this.course.getPriceWithoutGst();
                String freeMrp = this.course.getMrp();
                String freeTestSeriesId = this.course.getTest_series_id();
                PurchaseType freePurchaseType = PurchaseType.Course;
                AppUtils.sendPurchaseNotification(freeAdapter.activity, new PurchaseNotificationModel(freeCourseName, freeCourseId, freeThumbnail, freePrice, freePriceWithoutGst, freeMrp, freeTestSeriesId, freePurchaseType));
                String freePurchaseId = this.course.getId();
                String freePurchaseTypeKey = String.valueOf(freePurchaseType.getKey());
                freeAdapter.listener.initiateFreePurchase(this.course, freePurchaseId, freePurchaseTypeKey);
                return;
            case 8:
                // Same as case 2: a demo lead and the next screen when showPriceLabel is set, else
                // EmiActivity with "itemId".
                if (this.holder.showPriceLabel) {
                    this.holder.activity.insertLead("View Demo", 1, Integer.parseInt(this.course.getId()), false);
                    this.holder.activity.nextActivity(this.course);
                    return;
                }
                Intent emiIntent = new Intent(this.holder.activity, EmiActivity.class);
                emiIntent.putExtra("itemId", this.course.getId());
                this.holder.activity.startActivity(emiIntent);
                return;
            case 9:
                this.holder.listener.setSelectedCourse(this.course);
                // Same as case 3; the selection is stored even when the click ends in the payment
                // dialog.
                if ("1".equals(this.course.getIsPaid())) {
                    if (this.holder.sectionItems.contains(this.course.getId())) {
                        this.holder.activity.showBottomPaymentDialog(this.course, 0, 0, null);
                        return;
                    } else {
                        this.holder.activity.nextActivity(this.course);
                        return;
                    }
                } else {
                    if (!AppUtils.isBlank(AppUtils.getString(R.string.CAMPAIGN_SOURCE_LBL)) &&
                            !AppUtils.isBlank(AppUtils.getString(R.string.CAMPAIGN_TERM_LBL)) &&
                            !AppUtils.isBlank(AppUtils.getString(R.string.CAMPAIGN_NAME_LBL))) {
                        analytics = Analytics.getInstance(Appx.instance);
                    } else {
                        analytics = null;
                    }
                    bundle = new Bundle();
                    bundle.putString("id", this.course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", this.course.getCourseName());
                    if (analytics != null) {
                        analytics.logEvent(bundle, "BUY_NOW_CLICKED_COURSE");
                    }
                    this.holder.purchaseCourse(this.course);
                    return;
                }
            case 10:
                this.holder.getClass();
                // Logs before the analytics event, the reverse of case 4, then selects the course
                // and switches to the detail fragment.
                this.course.toString();
                AppLogger.log();
                if (!AppUtils.isBlank(AppUtils.getString(R.string.CAMPAIGN_SOURCE_LBL)) &&
                        !AppUtils.isBlank(AppUtils.getString(R.string.CAMPAIGN_TERM_LBL)) &&
                        !AppUtils.isBlank(AppUtils.getString(R.string.CAMPAIGN_NAME_LBL))) {
                    analytics = Analytics.getInstance(Appx.instance);
                } else {
                    analytics = null;
                }
                Bundle viewBundle = new Bundle();
                viewBundle.putString("id", this.course.getId());
                viewBundle.putString("type", "Course");
                viewBundle.putString("title", this.course.getCourseName());
                if (analytics != null) {
                    analytics.logEvent(viewBundle, "VIEW_DETAILS_CLICKED_COURSE");
                }
                this.holder.listener.setSelectedCourse(this.course);
                this.holder.activity.moveToCourseDetailFragment();
                return;
            case 11:
                CourseAdapter3 linkAdapter = this.holder;
                // Same flag-driven choice as case 5 between a dynamic link and a name-only share.
                if (linkAdapter.showLiveClasses) {
                    String linkId = this.course.getId();
                    String linkName = this.course.getCourseName();
                    AppLinkType linkType = AppLinkType.Course;
                    String linkThumbnail = this.course.getCourseThumbnail();
                    linkAdapter.callbackHandler.generateDynamicLink(new DynamicLinkModel(linkId, linkName, linkType, linkThumbnail));
                    return;
                }
                linkAdapter.callbackHandler.shareWithoutLink(this.course.getCourseName());
                return;
            case 12:
                // Same as case 0: select the course, then open the next screen.
                this.holder.listener.setSelectedCourse(this.course);
                this.holder.activity.nextActivity(this.course);
                return;
            default:
                // Any code outside 0 to 12 lands here and saves the course for the installment
                // screen, as case 6 does.
                Context installmentContext = this.holder.activity;
                AppUtils.getPreferences(installmentContext).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(this.course)).apply();
                installmentContext.startActivity(new Intent(installmentContext, CourseInstallmentActivity.class));
                return;
        }
    }
}
