/*
 * Holds a RecyclerView row together with the ListItemBinding that bind(view) produces for that
 * row's view at construction.
 */
package com.tornevo.core.adapter;

import android.view.View;

public final class BindingViewHolder7 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final databinding.ListItemBinding binding;

    public BindingViewHolder7(View view) {
        super(view);
        this.binding = databinding.ListItemBinding.bind(view);
    }
}
