/*
 * RecyclerView holder that keeps a BannerItemBinding; the binding's root must be a RelativeLayout
 * for the cast to succeed.
 */
package com.tornevo.core.adapter;

import android.widget.RelativeLayout;

import databinding.BannerItemBinding;

public final class RelativeLayoutViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final BannerItemBinding binding;

    public RelativeLayoutViewHolder(BannerItemBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
