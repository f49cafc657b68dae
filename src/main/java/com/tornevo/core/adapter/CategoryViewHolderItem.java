/*
 * Row holder whose item view is the binding's root. The binding is kept so the adapter can fill
 * the row's views.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import sectionviews.AccessTokenManager;

/** A CategoryAdapter row holding its binding. */
public final class CategoryViewHolderItem extends RecyclerView.ViewHolder {
    public final AccessTokenManager binding;

    public CategoryViewHolderItem(AccessTokenManager binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
