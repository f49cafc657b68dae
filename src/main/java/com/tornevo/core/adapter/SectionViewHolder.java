/*
 * Holder built on BaseViewHolder that uses an ImageItemBinding's root as the item view. It keeps
 * both the binding and the FolderChatAdapter passed in, for use during binding and click handling.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.utils.BaseViewHolder;

import databinding.ImageItemBinding;

public final class SectionViewHolder extends BaseViewHolder {
    public final FolderChatAdapter parentHolder;
    public final ImageItemBinding binding;

    public SectionViewHolder(FolderChatAdapter parentHolder, ImageItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.parentHolder = parentHolder;
        this.binding = itemBinding;
    }

}
