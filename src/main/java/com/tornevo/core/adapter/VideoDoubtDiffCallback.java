/*
 * Compares video doubt user entries for DiffUtil: two entries are the same item when their photo
 * values are equal, null matching null, and unchanged when the models are equal by equals().
 * Entries that share a photo are therefore matched as one item that moved or changed, not as two
 * separate items.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.VideoDoubtUserDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDoubtDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((VideoDoubtUserDataModel) oldItem).equals((VideoDoubtUserDataModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        VideoDoubtUserDataModel oldItem2 = (VideoDoubtUserDataModel) oldItem;
        VideoDoubtUserDataModel newItem2 = (VideoDoubtUserDataModel) newItem;
        return Intrinsics.areEqual(oldItem2.getPhoto(), newItem2.getPhoto());
    }
}
