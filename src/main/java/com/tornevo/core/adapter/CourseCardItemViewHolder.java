package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CourseCardItemBinding;

/** Holder of a course card row of MultiViewAdapter mode 5, bound once from its view. */
public final class CourseCardItemViewHolder extends RecyclerView.ViewHolder {
    public final CourseCardItemBinding binding;

    public CourseCardItemViewHolder(View view) {
        super(view);
        this.binding = CourseCardItemBinding.bind(view);
    }
}
