/*
 * Row holder that binds its item view once with AdapterItemBinding.bind and keeps the result for
 * every later bind.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingHolderW2 extends RecyclerView.ViewHolder {
    public final databinding.AdapterItemBinding binding;

    public BindingHolderW2(View itemView) {
        super(itemView);
        this.binding = databinding.AdapterItemBinding.bind(itemView);
    }
}
