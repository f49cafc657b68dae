/*
 * Compares chat messages for a list differ: two entries are the same item when their node keys
 * match, and unchanged only when the models are equal.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.AdapterFolderCourseChatModel;

/** Diff of FolderChatAdapter messages: one message per node key. */
public final class FolderDiffCallback extends DiffUtil.ItemCallback<AdapterFolderCourseChatModel> {
    public final int kind;

    public FolderDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(AdapterFolderCourseChatModel oldItem, AdapterFolderCourseChatModel newItem) {
        // The old item's node key must not be null, because equals is called on it.
        return oldItem.getNodeKey().equals(newItem.getNodeKey());
    }

    @Override
    public boolean areContentsTheSame(AdapterFolderCourseChatModel oldItem, AdapterFolderCourseChatModel newItem) {
        return oldItem.equals(newItem);
    }
}
