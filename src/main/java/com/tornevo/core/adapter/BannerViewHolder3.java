/*
 * Wraps a banner row view in a RecyclerView holder and binds its BannerBinding once, when the
 * holder is created.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BannerBinding;

public final class BannerViewHolder3 extends RecyclerView.ViewHolder {
   public final BannerBinding binding;

   public BannerViewHolder3(View view) {
      super(view);
      this.binding = BannerBinding.bind(view);
   }
}
