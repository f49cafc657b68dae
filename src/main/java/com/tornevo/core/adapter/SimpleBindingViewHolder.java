/*
 * Wraps an already-inflated CourseItemBinding, using its root view as the row's itemView and
 * keeping the binding for later access.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CourseItemBinding;

public final class SimpleBindingViewHolder extends RecyclerView.ViewHolder {

    public final CourseItemBinding binding;

    public SimpleBindingViewHolder(CourseItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
