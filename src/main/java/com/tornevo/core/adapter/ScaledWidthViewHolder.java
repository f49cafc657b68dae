/*
 * Course item holder that binds its view and, when the adapter is horizontal, sets each item's
 * width from the device screen width.
 */
package com.tornevo.core.adapter;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bindings.CourseItemBinding;

public final class ScaledWidthViewHolder extends RecyclerView.ViewHolder {

    public final CourseItemBinding binding;

    public ScaledWidthViewHolder(DataAdapter dataAdapter, View view) {
        super(view);
        this.binding = CourseItemBinding.bind(view);
        if (dataAdapter.horizontal) {
            // Horizontal lists give each item a fixed share of the screen width.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            dataAdapter.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The width is the screen width divided by 1.45, truncated to an int. For example,
            // 1080 px gives 744 px, about 69% of the screen.
            int width = (int) (displayMetrics.widthPixels / 1.45);
            View itemLayout = binding.itemLayout;
            // The item's params must be RecyclerView.LayoutParams, or this cast throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) itemLayout.getLayoutParams();
            layoutParams.width = width;
            // Reassigning the edited params makes the view request a new layout with the new
            // width.
            itemLayout.setLayoutParams(layoutParams);
        }
    }
}
