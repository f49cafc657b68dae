/*
 * BaseViewHolder whose item view is the binding's root. The binding gives direct access to the
 * image row's views.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.utils.BaseViewHolder;

import databinding.ListItemBinding;

/** A FolderChatAdapter row for an image message. */
public final class ChatImageViewHolder extends BaseViewHolder {
    public final ListItemBinding binding;

    public ChatImageViewHolder(ListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
