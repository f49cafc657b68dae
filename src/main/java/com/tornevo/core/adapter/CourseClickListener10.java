/*
 * Handles clicks on one course row of a DataAdapter list, choosing a behaviour by the action code
 * fixed at construction. Each branch reads the course and the adapter's activity, flags and
 * helpers. It then logs a campaign analytics event and starts a purchase, forwards to the host
 * activity's next screen, opens course details, stores the course for an installment screen, or
 * shares it. Campaign analytics fire only when all three campaign string resources are non-blank;
 * otherwise the event is skipped but the action after it still runs. Every path ends in a return,
 * so one behaviour runs per click.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import analytics.Analytics;

public final class CourseClickListener10 implements View.OnClickListener {
    // Selects which of the click handlers below this listener runs.
    public final int action;
    /**
     * Adapter that owns the row. The branches read its activity, freeCourses, useSliderLayout,
     * shareWithLink, navigator and linkListener when the click happens, not when the listener is
     * built.
     */
    public final DataAdapter holder;
    public final CourseModel course;

    public CourseClickListener10(DataAdapter dataAdapter, CourseModel courseModel, int action) {
        this.action = action;
        this.holder = dataAdapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        Analytics analytics;
        Bundle bundle;
        // Codes 0 to 5 pick a handler. Any other code falls to default, which routes paid courses
        // to the activity's next screen and all others to course details.
        switch (this.action) {
            case 0:
                DataAdapter buyNowAdapter = this.holder;
                // When freeCourses is set, the click purchases whatever the course's isPaid value.
                // Otherwise isPaid "1" diverts to the activity's next screen, and any other value,
                // null included, purchases.
                if (buyNowAdapter.freeCourses) {
                    // The analytics instance is fetched only if all three campaign labels are
                    // non-blank. A blank label leaves analytics null, which skips the event but
                    // not the purchase.
                    if (!AppUtils.isBlank(AppUtils.getString(R.string.CAMPAIGN_SOURCE_LBL)) &&
                            !AppUtils.isBlank(AppUtils.getString(R.string.CAMPAIGN_TERM_LBL)) &&
                            !AppUtils.isBlank(AppUtils.getString(R.string.CAMPAIGN_NAME_LBL))) {
                        analytics = Analytics.getInstance(Appx.instance);
                    } else {
                        analytics = null;
                    }
                    Bundle freeBundle = new Bundle();
                    freeBundle.putString("id", this.course.getId());
                    freeBundle.putString("type", "Course");
                    freeBundle.putString("title", this.course.getCourseName());
                    if (analytics != null) {
                        analytics.logEvent(freeBundle, "BUY_NOW_CLICKED_COURSE");
                    }
                    buyNowAdapter.purchaseCourse(this.course);
                    return;
                } else if ("1".equals(this.course.getIsPaid())) {
                    // Only CourseActivity, MainActivity and UpTeacherDetailsActivity hosts are
                    // handled; with any other host the click does nothing.
                    Activity activity = buyNowAdapter.activity;
                    if (activity instanceof CourseActivity) {
                        ((CourseActivity) activity).nextActivity(this.course);
                        return;
                    } else if (activity instanceof MainActivity) {
                        ((MainActivity) activity).nextActivity(this.course);
                        return;
                    } else if (activity instanceof UpTeacherDetailsActivity) {
                        ((UpTeacherDetailsActivity) activity).nextActivity(this.course.getId(), this.course.getTest_series_id(), this.course.getIsPaid());
                        return;
                    } else {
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
            case 1:
                // getClass() only dereferences holder, so a null adapter throws
                // NullPointerException here before any other work.
                this.holder.getClass();
                // Courses with payment disabled get a short toast, and nothing is stored or
                // started.
                if (AppUtils.isPaymentDisabled(this.course)) {
                    Toast.makeText(this.holder.activity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The course is stored as Gson JSON under COURSE_INSTALLMENT_MODEL, and the write
                // is applied before CourseInstallmentActivity is started.
                AppUtils.getPreferences(this.holder.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(this.course)).apply();
                this.holder.activity.startActivity(new Intent(this.holder.activity, CourseInstallmentActivity.class));
                return;
            case 2:
                DataAdapter purchaseAdapter = this.holder;
                purchaseAdapter.getClass();
                if (AppUtils.isPaymentDisabled(this.course)) {
                    Toast.makeText(purchaseAdapter.activity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This path sends a purchase notification with the course's name, id, thumbnail,
                // prices and test series id, then asks the navigator for a free purchase. No
                // analytics event is logged here, unlike cases 0 and 4.
                String courseName = this.course.getCourseName();
                String courseId = this.course.getId();
                String courseThumbnail = this.course.getCourseThumbnail();
                String price = this.course.getPrice();
                String priceWithoutGst = this.course.getPriceWithoutGst();
                String mrp = this.course.getMrp();
                String test_series_id = this.course.getTest_series_id();
                PurchaseType purchaseType = PurchaseType.Course;
                AppUtils.sendPurchaseNotification(purchaseAdapter.activity, new PurchaseNotificationModel(courseName, courseId, courseThumbnail, price, priceWithoutGst, mrp, test_series_id, purchaseType));
                String purchaseId = this.course.getId();
                // The purchase type is passed as the decimal string of PurchaseType.Course's key.
                String purchaseTypeKey = String.valueOf(purchaseType.getKey());
                purchaseAdapter.navigator.initiateFreePurchase(this.course, purchaseId, purchaseTypeKey);
                return;
            case 3:
                DataAdapter demoAdapter = this.holder;
                demoAdapter.getClass();
                // Unpaid courses (isPaid exactly "0") record a "View Demo" lead first. This needs
                // the activity to be a CustomAppCompatActivity and the course id to parse as an
                // int; otherwise the cast or parseInt throws before any navigation.
                if ("0".equals(this.course.getIsPaid())) {
                    ((CustomAppCompatActivity) demoAdapter.activity).insertLead("View Demo", 1, Integer.parseInt(this.course.getId()), false);
                }
                // Only CourseActivity and MainActivity hosts navigate here. Any other host,
                // UpTeacherDetailsActivity included, ends the click after the lead step.
                Activity demoActivity = demoAdapter.activity;
                if (demoActivity instanceof CourseActivity) {
                    ((CourseActivity) demoActivity).nextActivity(this.course);
                    return;
                } else if (demoActivity instanceof MainActivity) {
                    ((MainActivity) demoActivity).nextActivity(this.course);
                    return;
                } else {
                    return;
                }
            case 4:
                DataAdapter detailsAdapter = this.holder;
                detailsAdapter.getClass();
                // Logs VIEW_DETAILS_CLICKED_COURSE under the same campaign-label rule as the
                // buy-now event.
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
                // useSliderLayout picks SliderCourseActivity, which receives only the course id as
                // the "id" extra. Otherwise the full model goes to the adapter's openCourseDetail.
                if (detailsAdapter.useSliderLayout) {
                    Intent intent = new Intent(detailsAdapter.activity, SliderCourseActivity.class);
                    intent.putExtra("id", this.course.getId());
                    detailsAdapter.activity.startActivity(intent);
                    return;
                }
                detailsAdapter.openCourseDetail(this.course);
                return;
            case 5:
                DataAdapter shareAdapter = this.holder;
                // shareWithLink chooses between building a dynamic link from the id, name, Course
                // link type and thumbnail, and sharing just the course name.
                if (shareAdapter.shareWithLink) {
                    String shareId = this.course.getId();
                    String shareName = this.course.getCourseName();
                    AppLinkType appLinkType = AppLinkType.Course;
                    String shareThumbnail = this.course.getCourseThumbnail();
                    shareAdapter.linkListener.generateDynamicLink(new DynamicLinkModel(shareId, shareName, appLinkType, shareThumbnail));
                    return;
                }
                shareAdapter.linkListener.shareWithoutLink(this.course.getCourseName());
                return;
            // Any unlisted action lands here. Paid courses take the same host dispatch as case 0,
            // and unpaid ones open details as case 4 does, but without analytics and without
            // checking freeCourses.
            default:
                DataAdapter defaultAdapter = this.holder;
                defaultAdapter.getClass();
                if ("1".equals(this.course.getIsPaid())) {
                    Activity paidActivity = defaultAdapter.activity;
                    if (paidActivity instanceof CourseActivity) {
                        ((CourseActivity) paidActivity).nextActivity(this.course);
                        return;
                    } else if (paidActivity instanceof MainActivity) {
                        ((MainActivity) paidActivity).nextActivity(this.course);
                        return;
                    } else if (paidActivity instanceof UpTeacherDetailsActivity) {
                        ((UpTeacherDetailsActivity) paidActivity).nextActivity(this.course.getId(), this.course.getTest_series_id(), this.course.getIsPaid());
                        return;
                    } else {
                        return;
                    }
                } else if (defaultAdapter.useSliderLayout) {
                    Intent sliderIntent = new Intent(defaultAdapter.activity, SliderCourseActivity.class);
                    sliderIntent.putExtra("id", this.course.getId());
                    defaultAdapter.activity.startActivity(sliderIntent);
                    return;
                } else {
                    defaultAdapter.openCourseDetail(this.course);
                    return;
                }
        }
    }
}
