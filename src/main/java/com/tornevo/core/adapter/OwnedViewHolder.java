/*
 * Ties a ContentBinding row to the FolderChatAdapter it is given, passing the binding's root to
 * BaseViewHolder so the holder's item view and the bound widgets belong to the same view tree.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.utils.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import bindings.ContentBinding;

public final class OwnedViewHolder extends BaseViewHolder {
    public final ContentBinding binding;

    public OwnedViewHolder(@NotNull FolderChatAdapter chatAdapter, @NotNull ContentBinding chatAdapterBinding) {
        super(chatAdapterBinding.getRoot());
        this.owner = chatAdapter;
        this.binding = chatAdapterBinding;
    }

    public final FolderChatAdapter owner;
}
