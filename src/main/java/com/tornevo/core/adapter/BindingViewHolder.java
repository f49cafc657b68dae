/*
 * RecyclerView holder that binds a course-item view binding to the row view once, when the holder
 * is created.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import views.CourseItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final CourseItemBinding binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
        this.binding = CourseItemBinding.bind(itemView);
    }
}
