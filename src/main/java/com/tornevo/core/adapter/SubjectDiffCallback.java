package com.tornevo.core.adapter;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

/**
 * areContentsTheSame compares whole models with equals, and areItemsTheSame compares only the
 * subject ids through Intrinsics.areEqual.
 */
public final class SubjectDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((TestSeriesSubjectDataModel) obj).equals((TestSeriesSubjectDataModel) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(
                ((TestSeriesSubjectDataModel) obj).getSubjectid(),
                ((TestSeriesSubjectDataModel) obj2).getSubjectid()
        );
    }
}
