package com.tornevo.core.adapter;

import com.tornevo.core.utils.BaseViewHolder;

import databinding.BannerBinding;

/** A FolderChatAdapter row for a received quiz, video or pdf message. */
public final class ChatVideoViewHolder extends BaseViewHolder {
    public final FolderChatAdapter parent;
    public final BannerBinding binding;

    public ChatVideoViewHolder(FolderChatAdapter parent, BannerBinding binding) {
        super(binding.getRoot());
        this.parent = parent;
        this.binding = binding;
    }
}
