/*
 * Binds the given row view to an ItemPdfBinding once, so adapters reach the row's child views
 * through the binding field.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import itembinding.ItemPdfBinding;

public final class BindingViewHolder11 extends RecyclerView.ViewHolder {
    public final ItemPdfBinding binding;

    public BindingViewHolder11(View view) {
        super(view);
        this.binding = ItemPdfBinding.bind(view);
    }
}
