/*
 * Tells DiffUtil how to compare folder chat room entries: two entries are the same room when their
 * room ids are equal, null matching null, and unchanged when the models are equal by equals().
 * Both methods cast without a check, so only lists of FolderCourseChatRoomModel may use it.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import kotlin.jvm.internal.Intrinsics;

public final class FolderChatRoomDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((FolderCourseChatRoomModel) oldItem).equals((FolderCourseChatRoomModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(((FolderCourseChatRoomModel) oldItem).getRoom_id(), ((FolderCourseChatRoomModel) newItem).getRoom_id());
    }
}
