/*
 * Row holder whose item view is the binding's root. The binding is kept so the adapter can fill
 * the downloaded course's views.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.DownloadCourseItemBinding;

/** A downloaded course row. */
public final class CourseCardBinding extends RecyclerView.ViewHolder {
    public final DownloadCourseItemBinding binding;

    public CourseCardBinding(DownloadCourseItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
