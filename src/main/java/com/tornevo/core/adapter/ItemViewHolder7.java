/*
 * Holds a VideoItemBinding and uses the binding's root as the holder's item view, so both refer to
 * the same view tree.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.VideoItemBinding;

public final class ItemViewHolder7 extends RecyclerView.ViewHolder {

    public final VideoItemBinding binding;

    public ItemViewHolder7(VideoItemBinding fCViewHolder) {
        super(fCViewHolder.root);
        this.binding = fCViewHolder;
    }
}
