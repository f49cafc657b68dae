/*
 * Holds a row's CategoryBinding, bound once from the item view when the holder is constructed, for
 * later binds to reuse.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.CategoryBinding;

public final class SocialLinkViewHolder extends RecyclerView.ViewHolder {
   public final CategoryBinding binding;

   public SocialLinkViewHolder(View view) {
      super(view);
      this.binding = CategoryBinding.bind(view);
   }
}
