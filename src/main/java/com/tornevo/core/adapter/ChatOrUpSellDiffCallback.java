/*
 * DiffUtil item callback that serves one of two list types, chosen once by kind. Item identity
 * comes from a key field, and content change comes from the model's equals.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.CourseUpSellModel;

public final class ChatOrUpSellDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    /**
     * 0 selects AdapterFolderCourseChatModel comparisons; every other value selects
     * CourseUpSellModel.
     */
    public final int kind;

    public ChatOrUpSellDiffCallback(int kind) {
        this.kind = kind;
    }

    // Same item when the keys match.
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // A list holding the other model type throws ClassCastException in either method.
        switch (this.kind) {
            case 0:
                // Intrinsics.areEqual is null-safe, so two null node keys count as the same item.
                return kotlin.jvm.internal.Intrinsics.areEqual(((AdapterFolderCourseChatModel) oldItem).getNodeKey(), ((AdapterFolderCourseChatModel) newItem).getNodeKey());
            default:
                return kotlin.jvm.internal.Intrinsics.areEqual(((CourseUpSellModel) oldItem).getId(), ((CourseUpSellModel) newItem).getId());
        }
    }

    // Same contents when the models are equal.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Content checks rely on each model's equals, so a model without value equality makes
        // every rebind look like a change.
        switch (this.kind) {
            case 0:
                return ((AdapterFolderCourseChatModel) oldItem).equals((AdapterFolderCourseChatModel) newItem);
            default:
                return ((CourseUpSellModel) oldItem).equals((CourseUpSellModel) newItem);
        }
    }
}
