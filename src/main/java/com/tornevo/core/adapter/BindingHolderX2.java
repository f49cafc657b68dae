/*
 * Row holder that binds its item view once with CourseCardBinding.bind and keeps the result for
 * every later bind.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingHolderX2 extends RecyclerView.ViewHolder {
    public final databinding.CourseCardBinding binding;

    public BindingHolderX2(View itemView) {
        super(itemView);
        this.binding = databinding.CourseCardBinding.bind(itemView);
    }
}
