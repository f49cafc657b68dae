/*
 * Row holder for a ListItemBinding: it passes the binding's root view to BaseViewHolder and keeps
 * both the binding and the owning FolderChatAdapter in final fields.
 */
package com.tornevo.core.adapter;

import databinding.ListItemBinding;
import com.tornevo.core.utils.BaseViewHolder;

public final class BindingViewHolder8 extends BaseViewHolder {

    public final ListItemBinding binding;
    public final FolderChatAdapter adapter;

    public BindingViewHolder8(FolderChatAdapter listener, ListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.adapter = listener;
    }
}
