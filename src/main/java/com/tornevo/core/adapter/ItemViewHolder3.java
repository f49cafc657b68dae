/*
 * Row holder that binds a course card layout once at construction, so bind code reads views
 * through the stored binding.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CourseCardBinding;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder {
    public final CourseCardBinding binding;

    public ItemViewHolder3(View view) {
        super(view);
        this.binding = CourseCardBinding.bind(view);
    }
}
