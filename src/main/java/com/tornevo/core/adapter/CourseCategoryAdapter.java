/*
 * Drives an outer vertical list with one row per category item, where each row shows the category
 * title and a nested horizontal list of matching courses. On every bind the full course list is
 * filtered against that row's category, and the row is hidden when nothing matches. Matching rows
 * get a new DataAdapter over the filtered courses, wired to the shared navigator and link
 * listener. The subtitle's click listener receives this adapter, the category item and its
 * position.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;

import listeners.CourseClickListener;
import listeners.CourseNavigator;
import listeners.DynamicLinkListener;
import logging.AppLogger;

import java.util.ArrayList;
import java.util.List;

public final class CourseCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Full course list, scanned again for every row bind rather than grouped once up front.
     */
    public final List courses;
    public final Context context;
    public final CourseNavigator selectListener;
    public final DynamicLinkListener actionListener;
    public final CourseClickListener clickListener;
    /**
     * Category entries; each one is a row, so its size is the item count.
     */
    public final List items;

    public CourseCategoryAdapter(Context context, List list, List list2, CourseNavigator courseNavigator, DynamicLinkListener dynamicLinkListener, CourseClickListener courseClickListener) {
        this.context = context;
        this.items = list;
        this.courses = list2;
        this.selectListener = courseNavigator;
        this.actionListener = dynamicLinkListener;
        this.clickListener = courseClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View inflate = LayoutInflater.from(this.context).inflate(2131559068, viewGroup, false);
        SectionViewHolder2 sectionViewHolder = new SectionViewHolder2(inflate);
        sectionViewHolder.titleView = (TextView) inflate.findViewById(2131364403);
        sectionViewHolder.subtitleView = (TextView) inflate.findViewById(2131363926);
        sectionViewHolder.recyclerView = (RecyclerView) inflate.findViewById(2131362331);
        sectionViewHolder.container = (LinearLayout) inflate.findViewById(2131363101);
        // The snap helper is attached once, when the holder is created, so recycled holders keep
        // it and binding need not reattach it.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        RecyclerView recyclerView = sectionViewHolder.recyclerView;
        snapHelper.attachToRecyclerView(recyclerView);
        return sectionViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        SectionViewHolder2 sectionViewHolder = (SectionViewHolder2) holder;
        CourseCategoryItem courseCategoryItem = (CourseCategoryItem) this.items.get(n);
        sectionViewHolder.titleView.setText(courseCategoryItem.getExamCategory());
        ArrayList<CourseModel> arrayList = new ArrayList<>();
        for (CourseModel model : (List<CourseModel>) this.courses) {
            model.toString();
            AppLogger.log();
            courseCategoryItem.toString();
            AppLogger.log();
            // With all four strings non-empty, a course matches on either test. For example, an
            // item with ID "7" and exam category "SSC" matches a course whose categories contain
            // "7" even if that course's exam category is "Bank".
            if (!AppUtils.isNullOrEmpty(model.getCategories()) && !AppUtils.isNullOrEmpty(model.getExamCategory()) && !AppUtils.isNullOrEmpty(courseCategoryItem.getExamCategory()) && !AppUtils.isNullOrEmpty(courseCategoryItem.getId())) {
                if(model.getCategories().contains(courseCategoryItem.getId()) || model.getExamCategory().equalsIgnoreCase(courseCategoryItem.getExamCategory())){
                    arrayList.add(model);
                }
            } else if(model.getExamCategory() != null && model.getExamCategory().equalsIgnoreCase(courseCategoryItem.getExamCategory())){
                arrayList.add(model);
            }
        }

        // Empty rows are collapsed with GONE rather than removed, so adapter positions still line
        // up with the items list.
        if (arrayList.isEmpty()) {
            sectionViewHolder.container.setVisibility(View.GONE);
        } else {
            sectionViewHolder.container.setVisibility(View.VISIBLE);
            ActionClickListener3 subtitleClickListener = new ActionClickListener3(this, courseCategoryItem, n);
            sectionViewHolder.subtitleView.setOnClickListener(subtitleClickListener);
            Context context = this.context;
            // Orientation 0 is horizontal, and false keeps the layout order unreversed.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 0, false);
            RecyclerView recyclerView = sectionViewHolder.recyclerView;
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setHasFixedSize(true);
            // The context is cast to Activity, so this adapter must be built with an Activity
            // context or binding throws ClassCastException. A fresh DataAdapter is made on every
            // bind from that row's filtered list.
            DataAdapter adapter = new DataAdapter((Activity) context, this.selectListener, arrayList, this.actionListener,true);
            recyclerView.setAdapter(adapter);
        }
    }
}
