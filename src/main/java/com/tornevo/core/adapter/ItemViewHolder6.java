/*
 * Holds an image item row and leaves all child lookups and checks to ImageItemBinding.bind.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ImageItemBinding;

public final class ItemViewHolder6 extends RecyclerView.ViewHolder {
    public final ImageItemBinding binding;

    public ItemViewHolder6(View view) {
        super(view);
        this.binding = ImageItemBinding.bind(view);
    }
}
