/*
 * Lets DiffUtil compare EncryptedRecordModel lists. Two records count as the same item when their
 * quality values are equal, nulls included, and as unchanged only when equals holds for the whole
 * model.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import com.tornevo.core.model.EncryptedRecordModel;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedRecordDiffCallback extends ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((EncryptedRecordModel) oldItem).equals((EncryptedRecordModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        EncryptedRecordModel oldModel = (EncryptedRecordModel) oldItem;
        EncryptedRecordModel newModel = (EncryptedRecordModel) newItem;
        // Records that share a quality value are matched as one item, so equals alone decides
        // whether that row is rebound.
        return Intrinsics.areEqual(oldModel.getQuality(), newModel.getQuality());
    }
}
