package com.tornevo.core.adapter;

import com.tornevo.core.utils.BaseViewHolder;

import message.MessageItemBinding;

/** A FolderChatAdapter row for a text message the user sent. */
public final class SentMessageViewHolder extends BaseViewHolder {
    public final FolderChatAdapter parent;
    public final MessageItemBinding binding;

    public SentMessageViewHolder(FolderChatAdapter parent, MessageItemBinding binding) {
        super(binding.getRoot());
        this.parent = parent;
        this.binding = binding;
    }
}
