/*
 * Holds a list-item row view whose ListItemBinding field starts null; callers assign it after
 * construction.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ListItemBinding;

public final class BindingViewHolder3 extends RecyclerView.ViewHolder {
    public ListItemBinding binding;
    
    public BindingViewHolder3(final View view) {
        super(view);
    }
}
