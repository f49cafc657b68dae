package com.tornevo.core.adapter;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

/**
 * a compares whole models with equals, and b compares only the subject ids through h5.i.a.
 */
public final class SubjectDiffCallback extends androidx.recyclerview.widget.d_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        return ((TestSeriesSubjectDataModel) obj).equals((TestSeriesSubjectDataModel) obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        return h5.i.a(
                ((TestSeriesSubjectDataModel) obj).getSubjectid(),
                ((TestSeriesSubjectDataModel) obj2).getSubjectid()
        );
    }
}
