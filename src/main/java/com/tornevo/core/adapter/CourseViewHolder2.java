/*
 * Holds a course card row and binds its views once from the inflated item view when the holder is
 * created.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CourseCardBinding;

public final class CourseViewHolder2 extends RecyclerView.ViewHolder {
    public final CourseCardBinding binding;

    public CourseViewHolder2(View view) {
        super(view);
        this.binding = CourseCardBinding.bind(view);
    }
}
