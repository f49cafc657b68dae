/*
 * Holds a BannerBinding for a RecyclerView row; the constructor leaves binding null until
 * something assigns it.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BannerBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {

    public BannerBinding binding;

    public BannerViewHolder(View itemView) {
        super(itemView);
    }
}
