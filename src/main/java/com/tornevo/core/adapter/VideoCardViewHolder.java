package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ListItemBinding;

/** A live-class video card of MultiViewTypeAdapter; the adapter sets the binding after creating it. */
public final class VideoCardViewHolder extends RecyclerView.ViewHolder {
    public ListItemBinding binding;

    public VideoCardViewHolder(View view) {
        super(view);
    }
}
