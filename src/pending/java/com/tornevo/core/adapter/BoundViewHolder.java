package com.tornevo.core.adapter;

import com.tornevo.core.utils.BaseViewHolder;

import session.AccessTokenManager;

public final class BoundViewHolder extends BaseViewHolder {
    public final FolderChatAdapter parentAdapter;
    public final AccessTokenManager binding;

    public BoundViewHolder(FolderChatAdapter parentAdapter, AccessTokenManager binding) {
        // The binding's root becomes the item view. The owning FolderChatAdapter is stored next to
        // the binding.
        super(binding.getRoot());
        this.parentAdapter = parentAdapter;
        this.binding = binding;
    }
}
