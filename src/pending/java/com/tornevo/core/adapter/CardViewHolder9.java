package com.tornevo.core.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import rows.TitleBinding;

/**
 * Holds one TestPaperAdapter row. The binding root must be a CardView.
 */
public final class CardViewHolder9 extends RecyclerView.ViewHolder {
    public final TestPaperAdapter parent;
    public final TitleBinding binding;

    public CardViewHolder9(TestPaperAdapter testPaperAdapter, TitleBinding binding) {
        super((CardView) binding.root);
        this.parent = testPaperAdapter;
        this.binding = binding;
    }
}
