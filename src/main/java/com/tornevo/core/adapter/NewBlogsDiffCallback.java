/*
 * Tells DiffUtil how to compare NewBlogsDataModel entries. Two entries are the same item when
 * their getId values match under Kotlin's null-tolerant equality, and have the same contents when
 * NewBlogsDataModel.equals holds.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.NewBlogsDataModel;

public final class NewBlogsDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Both arguments are cast, so any element that is not a NewBlogsDataModel throws
        // ClassCastException. What counts as unchanged content is whatever the model's equals
        // defines.
        return ((NewBlogsDataModel) oldItem).equals((NewBlogsDataModel) newItem);
    }
    @Override
    public final boolean areItemsTheSame(Object newItem, Object firstItem) {
        // Item identity depends only on the two ids passed to Intrinsics.areEqual.
        return kotlin.jvm.internal.Intrinsics.areEqual(((NewBlogsDataModel) newItem).getId(), ((NewBlogsDataModel) firstItem).getId());
    }
}
