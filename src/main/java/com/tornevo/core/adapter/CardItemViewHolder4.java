package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.TestTitleBinding;

/** A test title card of TestTitleHandler, shown with access or a subscription. */
public final class CardItemViewHolder4 extends RecyclerView.ViewHolder {
    public final TestTitleBinding binding;

    public CardItemViewHolder4(View view) {
        super(view);
        this.binding = TestTitleBinding.bind(view);
    }
}
