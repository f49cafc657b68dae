/*
 * Holder that keeps the banner item binding and registers its root as the item view.
 */
package com.tornevo.core.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BannerItemBinding;

public final class QuizViewHolder extends RecyclerView.ViewHolder {
    public final BannerItemBinding binding;

    public QuizViewHolder(BannerItemBinding bannerItemBinding) {
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        super((LinearLayout) bannerItemBinding.root);
        binding = bannerItemBinding;
    }
}
