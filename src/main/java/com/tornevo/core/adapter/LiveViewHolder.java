/*
 * Holds a row view together with its BannerBinding, which is created once from that view when the
 * holder is constructed.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BannerBinding;

public final class LiveViewHolder extends RecyclerView.ViewHolder {

    public final BannerBinding binding;

    public LiveViewHolder(View view) {
        super(view);
        this.binding = BannerBinding.bind(view);
    }
}
