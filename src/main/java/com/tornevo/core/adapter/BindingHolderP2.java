/*
 * Row holder that binds its item view once with CourseItemBinding.bind and keeps the result for
 * every later bind.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingHolderP2 extends RecyclerView.ViewHolder {
    public final databinding.CourseItemBinding binding;

    public BindingHolderP2(View itemView) {
        super(itemView);
        this.binding = databinding.CourseItemBinding.bind(itemView);
    }
}
