/*
 * RecyclerView holder that keeps a StudyCardBinding together with a MultiTypeStudyAdapter
 * reference, so binding code can reach both.
 */
package com.tornevo.core.adapter;

import androidx.cardview.widget.CardView;

import cards.StudyCardBinding;

public final class CardViewHolder8 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final StudyCardBinding binding;
    public final MultiTypeStudyAdapter adapter;

    public CardViewHolder8(MultiTypeStudyAdapter cardAdapter, StudyCardBinding binding) {
        // The binding's root must be a CardView, or this cast throws ClassCastException.
        super((CardView) binding.root);
        this.adapter = cardAdapter;
        this.binding = binding;
    }
}
