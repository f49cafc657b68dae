package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BannerBinding;

/**
 * The constructor never sets binding; QuickLinksAdapter assigns it right after creating the holder.
 */
public final class QuickLinkViewHolder extends RecyclerView.ViewHolder {
    public BannerBinding binding;

    public QuickLinkViewHolder(View view) {
        super(view);
    }
}
