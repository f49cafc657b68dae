/*
 * Row holder for FolderChatAdapter that takes its item view from the ApiClient binding's root and
 * keeps the adapter and the binding.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.utils.BaseViewHolder;

import api.ApiClient;

public final class ItemViewHolder8 extends BaseViewHolder {
    public final FolderChatAdapter parent;
    public final ApiClient binding;

    public ItemViewHolder8(FolderChatAdapter folderChatAdapter, ApiClient binding) {
        super(binding.getRoot());
        this.parent = folderChatAdapter;
        this.binding = binding;
    }
}
