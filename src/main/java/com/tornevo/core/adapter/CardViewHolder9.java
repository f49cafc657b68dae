/*
 * Holds a test title card: the binding's root, which must be a CardView, becomes the item view,
 * and the owning TestPaperAdapter is kept for the row's later use.
 */
package com.tornevo.core.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import bindings.TestTitleBinding;

public final class CardViewHolder9 extends RecyclerView.ViewHolder {
    public final TestPaperAdapter parent;
    public final TestTitleBinding binding;

    public CardViewHolder9(TestPaperAdapter testPaperAdapter, TestTitleBinding binding) {
        super((CardView) binding.root);
        this.parent = testPaperAdapter;
        this.binding = binding;
    }
}
