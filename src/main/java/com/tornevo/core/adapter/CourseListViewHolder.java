package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CourseListItemBinding;

/** Holder of a course list card; the adapter sets its binding after inflation. */
public final class CourseListViewHolder extends RecyclerView.ViewHolder {
    public CourseListItemBinding binding;

    public CourseListViewHolder(View view) {
        super(view);
    }
}
