/*
 * Holds the binding of a received text message row together with the chat adapter that created it,
 * and uses the binding's root as the row view.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.utils.BaseViewHolder;

import received.ReceivedMessageBinding;

/** A FolderChatAdapter row for a text message from someone else. */
public final class ReceivedMessageViewHolder extends BaseViewHolder {
    public final FolderChatAdapter parent;
    public final ReceivedMessageBinding binding;

    public ReceivedMessageViewHolder(FolderChatAdapter parent, ReceivedMessageBinding binding) {
        super(binding.getRoot());
        this.parent = parent;
        this.binding = binding;
    }
}
