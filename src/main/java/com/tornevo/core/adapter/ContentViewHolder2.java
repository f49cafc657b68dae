/*
 * Row holder for FolderChatAdapter that uses the DownloadHandler binding's root as its item view
 * and keeps both the adapter and the binding for later binding.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.utils.BaseViewHolder;

import handlers.DownloadHandler;

public final class ContentViewHolder2 extends BaseViewHolder {
    public final FolderChatAdapter parent;
    public final DownloadHandler binding;

    public ContentViewHolder2(FolderChatAdapter folderChatAdapter, DownloadHandler binding) {
        super(binding.getRoot());
        this.parent = folderChatAdapter;
        this.binding = binding;
    }
}
