/*
 * Shows courses as cards, each filled per position with a thumbnail, name, price and a buy button
 * whose label depends on whether the course is paid. Every card routes its buy, share and
 * whole-card taps to a CourseClickListener10 carrying the course, with modes 0, 5 and 6.
 * purchaseCourse and openCourseDetail carry out buying and opening a course. Buying runs on the
 * host itself when it is the course screen; otherwise the course screen is opened.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

import config.AppConfig;
import listeners.CourseNavigator;
import listeners.DynamicLinkListener;

/** A list of course cards (one category's courses); clicks go through CourseClickListener10. */
public final class DataAdapter extends RecyclerView.Adapter<ScaledWidthViewHolder> {
    public final Activity activity;
    public final CourseNavigator navigator;
    public final List<CourseModel> courses;
    public final DynamicLinkListener linkListener;
    public final boolean horizontal;
    public final boolean freeCourses = false;
    /**
     * This flag and the next are read once, when the adapter is built. Later changes to the config
     * do not reach an existing adapter.
     */
    public final boolean useSliderLayout = AppConfig.isNewSliderEnabled();
    public final boolean shareWithLink = AppConfig.isSharingEnabled();

    public DataAdapter(Activity activity, CourseNavigator navigator, List<CourseModel> courses, DynamicLinkListener linkListener, boolean horizontal) {
        this.activity = activity;
        this.navigator = navigator;
        this.courses = courses;
        this.linkListener = linkListener;
        this.horizontal = horizontal;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public ScaledWidthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.bindings_course_item, parent, false);
        // The holder also receives this adapter.
        return new ScaledWidthViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ScaledWidthViewHolder holder, int position) {
        CourseModel course = courses.get(position);
        AppUtils.loadImage(activity, holder.binding.thumbnail, course.getCourseThumbnail());
        holder.binding.courseName.setText(course.getCourseName());
        // The price text is a rupee sign followed by AppUtils.formatPrice applied to the price and
        // the price without GST, with false as the third argument.
        holder.binding.coursePrice.setText("₹ " + AppUtils.formatPrice(course.getPrice(), course.getPriceWithoutGst(), false));
        // A paid course ("1") hides the price and labels the button View Course. Any other value,
        // including null, shows the price and the configured buy text.
        holder.binding.coursePrice.setVisibility("1".equals(course.getIsPaid()) ? View.GONE : View.VISIBLE);
        holder.binding.buyButton.setText("1".equals(course.getIsPaid()) ? "View Course" : AppConfig.getBuyNowText());
        holder.binding.buyButton.setOnClickListener(new CourseClickListener10(this, course, 0));
        // Only visibility depends on the share flag. The share listener is attached either way.
        holder.binding.shareButton.setVisibility(AppConfig.isShareEnabled() ? View.VISIBLE : View.GONE);
        holder.binding.shareButton.setOnClickListener(new CourseClickListener10(this, course, 5));
        holder.binding.itemLayout.setOnClickListener(new CourseClickListener10(this, course, 6));
    }

    /** Buys the course on the course screen: its pricing plans when it has some, else straight to payment. */
    public void purchaseCourse(CourseModel course) {
        // The purchase switch is checked first, so with purchases off no screen or dialog opens.
        if (AppConfig.isPurchaseDisabled()) {
            Toast.makeText(activity, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else if (activity instanceof CourseActivity) {
            // A course with no pricing plans (null or empty) goes straight to payment with "-1" as
            // the second argument. Otherwise the plans dialog opens first.
            if (AppUtils.isNullOrEmpty(course.getPricingPlans())) {
                ((CourseActivity) activity).proceedToPayment(course, "-1");
            } else {
                ((CourseActivity) activity).showPricingPlansDialog(course);
            }
        } else {
            // Any other host opens the course screen instead of starting payment itself.
            openCourseDetail(course);
        }
    }

    /** Opens the course's screen on that course, which it loads by id (as for a link to the course). */
    public void openCourseDetail(CourseModel course) {
        Intent intent = new Intent(activity, CourseActivity.class);
        intent.putExtra("id", course.getId());
        intent.putExtra("IS_DEEP_LINK", true);
        // Started from the adapter's activity, so the course screen opens on top of it.
        activity.startActivity(intent);
    }
}
