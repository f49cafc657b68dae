/*
 * Row holder that binds the banner layout to the item view once, so later binds reuse the stored
 * views.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BannerBinding;

public final class ViewBindingHolder extends RecyclerView.ViewHolder {
    public final BannerBinding binding;

    public ViewBindingHolder(View itemView) {
        super(itemView);
        this.binding = BannerBinding.bind(itemView);
    }
}
