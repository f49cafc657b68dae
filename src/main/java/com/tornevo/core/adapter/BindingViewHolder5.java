/*
 * Holds one recycled list row and binds its card layout's views once, when the holder is created,
 * so each later bind reuses the same view references.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CardBinding;

public final class BindingViewHolder5 extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public BindingViewHolder5(View view) {
        super(view);
        this.binding = CardBinding.bind(view);
    }
}
