/*
 * Shows course sections, each row a title above a nested list. onCreateViewHolder inflates the
 * row, checks for its RecyclerView and TextView, and wraps them in an ActivityRouter stored on
 * SectionViewHolder3. onBindViewHolder shows or hides the label. It then gives the nested
 * RecyclerView a new single-column CourseAdapter4 over that section's courses and passes the same
 * listener down.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyCourseModel;
import com.tornevo.core.utils.AppUtils;

import layout.ActivityRouter;
import listeners.DynamicLinkListener;
import logging.AppLogger;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public final class SectionAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Entries are read as MyCourseModel; any other type fails the cast in onBindViewHolder.
     */
    public final List sections;
    public final DynamicLinkListener courseListener;

    public SectionAdapter(Activity activity, List list, DynamicLinkListener courseListener) {
        this.activity = activity;
        this.sections = list;
        this.courseListener = courseListener;
    }

    @Override
    public final int getItemCount() {
        return this.sections.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionViewHolder3 sectionViewHolder = (SectionViewHolder3) holder;
        MyCourseModel sectionModel = (MyCourseModel) this.sections.get(position);
        AppLogger.log(sectionModel.toString());
        // A blank label hides the title view, so that section takes no header space.
        if (!AppUtils.isBlank(sectionModel.getSectionLabel())) {
            ((TextView) sectionViewHolder.binding.third).setVisibility(View.VISIBLE);
            ((TextView) sectionViewHolder.binding.third).setText(sectionModel.getSectionLabel());
        } else {
            ((TextView) sectionViewHolder.binding.third).setVisibility(View.GONE);
        }
        // A GridLayoutManager with span count 1 lays the items in one column. A new manager and
        // adapter replace whatever a recycled holder had from an earlier section.
        sectionViewHolder.binding.second.setLayoutManager(new GridLayoutManager(this.activity, 1));
        ArrayList<CourseModel> itemArrayList = sectionModel.getItemArrayList();
        // The nested adapter holds the section's own list, and clicks inside it reach the same
        // courseListener as this adapter's.
        RecyclerView.Adapter courseAdapter = new CourseAdapter4(this.activity,
                itemArrayList, this.courseListener);

        ((RecyclerView) sectionViewHolder.binding.second).setNestedScrollingEnabled(true);
        ((RecyclerView) sectionViewHolder.binding.second).setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the parent for layout params but not attached, as RecyclerView requires.
        View inflate = LayoutInflater.from(this.activity).inflate(2131558787, viewGroup, false);
        // missingId holds the id being checked, so if the RecyclerView is absent the exception
        // names it; otherwise it names the TextView.
        int missingId = 2131363880;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131363880, inflate);
        if (recyclerView != null) {
            missingId = 2131364403;
            TextView textView = (TextView) ViewFinder.findChildViewById(2131364403, inflate);
            if (textView != null) {
                // Built from the root cast to NestedScrollView, the RecyclerView, the TextView and
                // the constant 20. onBindViewHolder later reads the list as second and the title
                // as third.
                ActivityRouter router = new ActivityRouter((NestedScrollView) inflate, recyclerView, textView, 20);
                SectionViewHolder3 sectionViewHolder3 = new SectionViewHolder3(inflate);
                sectionViewHolder3.binding = router;
                return sectionViewHolder3;
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
