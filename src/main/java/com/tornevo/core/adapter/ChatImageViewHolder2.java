/*
 * BaseViewHolder whose item view is the binding's root. The binding gives direct access to the
 * row's views.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.utils.BaseViewHolder;

import bindings.CategoryBinding;

/** A FolderChatAdapter row for an image message. */
public final class ChatImageViewHolder2 extends BaseViewHolder {
    public final CategoryBinding binding;

    public ChatImageViewHolder2(CategoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
