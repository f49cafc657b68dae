package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CardBinding;

/** Holder of a folder chat room row, bound once from its view. */
public final class FolderChatRoomViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public FolderChatRoomViewHolder(View view) {
        super(view);
        this.binding = CardBinding.bind(view);
    }
}
