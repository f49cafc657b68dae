package com.tornevo.core.adapter;

import android.view.View;

import databinding.CardBinding;

/**
 * Binds the card once when the holder is created, not on every bind.
 */
public final class BindingHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   public final CardBinding binding;

   public BindingHolder(View v) {
      super(v);
      this.binding = CardBinding.bind(v);
   }

}
