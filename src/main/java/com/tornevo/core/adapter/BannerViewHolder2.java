/*
 * Wraps an inflated banner item binding as a RecyclerView holder, using the binding's root
 * RelativeLayout as the item view and keeping the binding for later binding code.
 */
package com.tornevo.core.adapter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BannerItemBinding;

public final class BannerViewHolder2 extends RecyclerView.ViewHolder {
    public final BannerItemBinding binding;

    public BannerViewHolder2(BannerItemBinding bannerItemBinding) {
        super((RelativeLayout) bannerItemBinding.root);
        this.binding = bannerItemBinding;
    }
}
