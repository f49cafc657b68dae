/*
 * Holder for category rows that binds the row view through CategoryRowBinding once at
 * construction, so view lookups are not repeated on each bind.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.CategoryRowBinding;

public final class LayoutViewHolder extends RecyclerView.ViewHolder {

    public final CategoryRowBinding binding;

    public LayoutViewHolder(View view) {
        super(view);
        this.binding = CategoryRowBinding.bind(view);
    }
}
