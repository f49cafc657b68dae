/*
 * Row holder whose item view is the binding's root. It keeps the binding so the adapter can reach
 * the option's views while binding.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import options.TestOptionBinding;

/** A test option row holding its binding. */
public final class BindingViewHolder4 extends RecyclerView.ViewHolder {
    public final TestOptionBinding binding;

    public BindingViewHolder4(TestOptionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
