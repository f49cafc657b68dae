/*
 * Wraps an inflated row view and binds its AdapterItemBinding once, in the constructor, so every
 * later bind reuses those child views.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AdapterItemBinding;

public final class BindingViewHolder2 extends RecyclerView.ViewHolder {
    public final AdapterItemBinding binding;

    public BindingViewHolder2(View view) {
        super(view);
        this.binding = AdapterItemBinding.bind(view);
    }
}
