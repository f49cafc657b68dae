/*
 * Holds an image-message binding together with its owning FolderChatAdapter, and hands the
 * binding's root view to BaseViewHolder as the row's item view.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.utils.BaseViewHolder;

import media.ImageMessageBinding;

public final class BoundViewHolder extends BaseViewHolder {
    public final FolderChatAdapter parentAdapter;
    public final ImageMessageBinding binding;

    public BoundViewHolder(FolderChatAdapter parentAdapter, ImageMessageBinding binding) {
        super(binding.getRoot());
        this.parentAdapter = parentAdapter;
        this.binding = binding;
    }
}
