/*
 * Holds a folder row's binding, created once from the inflated item view, so each bind fills the
 * name and thumbnail without looking them up again.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import courseviews.CourseItemBinding;

/** Holds a CourseAdapter2 folder row (name and thumbnail). */
public final class CourseViewHolder3 extends RecyclerView.ViewHolder {
    public final CourseItemBinding binding;

    public CourseViewHolder3(View itemView) {
        super(itemView);
        this.binding = CourseItemBinding.bind(itemView);
    }
}
