package com.tornevo.core.adapter;

import com.tornevo.core.model.AdapterFolderCourseChatModel;

import databinding.ListItemBinding;

/** Binds an open poll of the chat into its row. */
public interface LiveAnimationHolder {
    void bindPoll(AdapterFolderCourseChatModel item, ListItemBinding binding);
}
