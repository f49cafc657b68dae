/*
 * Binds ImageItemBinding to the row view once, at construction, so that later binds reuse the same
 * child views.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ImageItemBinding;

public final class BoundViewHolder2 extends RecyclerView.ViewHolder {
    public final ImageItemBinding binding;

    public BoundViewHolder2(View view) {
        super(view);

        binding = ImageItemBinding.bind(view);
    }
}
