/*
 * Handles clicks on the course detail screen, with the behaviour picked by the action code given
 * at construction. Action 0 sends a purchase notification and then starts a free purchase through
 * the fragment. Action 1 stores the course as JSON in the fragment's shared preferences and opens
 * the installment screen. Any other value passes the course to the host activity, if it is one of
 * three known types, and then finishes that activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

public final class CourseClickListener implements View.OnClickListener {
    public final CourseModel course;
    public final CourseDetailFragment fragment;
    public final int action;

    public CourseClickListener(CourseDetailFragment courseDetailFragment, CourseModel courseModel, int action) {
        this.action = action;
        this.fragment = courseDetailFragment;
        course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CourseDetailFragment courseDetailFragment = this.fragment;
                CourseModel courseModel = this.course;
                Context context = courseDetailFragment.context;
                CourseModel model = this.course;
                // The notification is sent before initiateFreePurchase is called, so it has
                // already gone out if the purchase step fails. It carries the name, id, thumbnail,
                // price with and without GST, MRP and test series id, tagged as a course purchase.
                AppUtils.sendPurchaseNotification(context, new PurchaseNotificationModel(model.getCourseName(), model.getId(), model.getCourseThumbnail(), model.getPrice(), model.getPriceWithoutGst(), model.getMrp(), model.getTest_series_id(), PurchaseType.Course));
                // The purchase type goes in as the string form of PurchaseType.Course's key.
                courseDetailFragment.initiateFreePurchase(courseModel, courseModel.getId(), String.valueOf(PurchaseType.Course.getKey()));
                return;
            case 1:
                CourseDetailFragment fragment = this.fragment;
                // The course reaches the next screen through shared preferences under
                // COURSE_INSTALLMENT_MODEL; the intent that follows carries no extras.
                fragment.sharedPreferences.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(this.course)).apply();
                fragment.startActivity(new Intent(fragment.activity, (Class<?>) CourseInstallmentActivity.class));
                return;
            default:
                Activity activity = this.fragment.getActivity();
                if (activity instanceof CourseActivity) {
                    ((CourseActivity) activity).nextActivity(this.course);
                } else if (activity instanceof MainActivity) {
                    ((MainActivity) activity).nextActivity(this.course);
                } else if (activity instanceof ExampurStyleCourseActivity) {
                    ((ExampurStyleCourseActivity) activity).nextActivity(this.course);
                }
                // This runs after the hand-off for every host type, so a host that is none of the
                // three is closed without receiving the course.
                activity.finish();
                return;
        }
    }
}
