/*
 * Keeps a category row's generated binding together with the adapter that created it, so binding
 * code can read that adapter's selected position and context; the binding's root must be a
 * MaterialCardView.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import views.CategoryItemBinding;

public final class CategoryViewHolder2 extends WithCategoryPositionProvider {
    public static final int VIEW_TYPE_ITEM = 0;

    public final CategoryItemBinding binding;
    public final TestSeriesCategoryAdapter adapter;

    public CategoryViewHolder2(TestSeriesCategoryAdapter adapter, CategoryItemBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
