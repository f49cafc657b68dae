package com.tornevo.core.adapter;

import android.view.View;

public final class ItemBindingViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final Z0.FragmentShortsBinding binding;

    public ItemBindingViewHolder2(View view) {
        super(view);
        // Bound once per holder, so rebinding a row reuses these views.
        this.binding = Z0.FragmentShortsBinding.bind(view);
    }
}
