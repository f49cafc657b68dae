/*
 * Keeps its owning FolderChatAdapter and a BookSelectionDialogBinding, and gives the binding's
 * root view to BaseViewHolder as the row view.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.utils.BaseViewHolder;

import bindings.BookSelectionDialogBinding;

public final class ParentViewHolder extends BaseViewHolder {
    public final FolderChatAdapter adapter;
    public final BookSelectionDialogBinding binding;

    public ParentViewHolder(FolderChatAdapter parentListAdapter, BookSelectionDialogBinding bookSelectionDialogBinding) {
        super(bookSelectionDialogBinding.getRoot());
        this.adapter = parentListAdapter;
        this.binding = bookSelectionDialogBinding;
    }
}
