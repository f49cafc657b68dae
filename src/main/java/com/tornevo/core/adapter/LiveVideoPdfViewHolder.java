package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.LiveVideoPdfRowBinding;

/** Holder of a live video row with PDF buttons, bound once from its view. */
public final class LiveVideoPdfViewHolder extends RecyclerView.ViewHolder {
    public final ContentListAdapter adapter;
    public final LiveVideoPdfRowBinding binding;

    public LiveVideoPdfViewHolder(ContentListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.binding = LiveVideoPdfRowBinding.bind(view);
    }
}
