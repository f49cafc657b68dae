/*
 * Row holder that binds its item view once with BannerItemBinding.bind and keeps the result for
 * every later bind.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingHolderU2 extends RecyclerView.ViewHolder {
    public final databinding.BannerItemBinding binding;

    public BindingHolderU2(View itemView) {
        super(itemView);
        this.binding = databinding.BannerItemBinding.bind(itemView);
    }
}
