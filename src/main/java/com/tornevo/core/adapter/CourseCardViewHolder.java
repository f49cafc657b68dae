/*
 * Holds a course card row and binds its views once from the inflated view, so later binds reuse
 * them.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CourseCardBinding;

public final class CourseCardViewHolder extends RecyclerView.ViewHolder {

    public final CourseCardBinding binding;

    public CourseCardViewHolder(View view) {
        super(view);
        this.binding = CourseCardBinding.bind(view);
    }
}
