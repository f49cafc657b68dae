/*
 * Tells DiffUtil that two courses are the same item when their ids are equal under
 * Intrinsics.areEqual, which also treats two null ids as equal. Two courses have the same contents
 * when CourseModel.equals says so.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.CourseModel;

public final class CourseDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        CourseModel old = (CourseModel) oldItem;
        CourseModel updated = (CourseModel) newItem;
        // Items count as the same when Intrinsics.areEqual accepts both ids.
        return kotlin.jvm.internal.Intrinsics.areEqual(old.getId(), updated.getId());
    }

    @Override
    public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        CourseModel old = (CourseModel) oldItem;
        CourseModel updated = (CourseModel) newItem;
        // Whether a changed row gets redrawn depends on the fields that CourseModel.equals
        // compares.
        return old.equals(updated);
    }
}
