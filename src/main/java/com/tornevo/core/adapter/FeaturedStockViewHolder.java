package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BannerBinding;

/** Holder of a featured stock row, bound once from its view. */
public final class FeaturedStockViewHolder extends RecyclerView.ViewHolder {
    public final BannerBinding binding;

    public FeaturedStockViewHolder(View view) {
        super(view);
        this.binding = BannerBinding.bind(view);
    }
}
