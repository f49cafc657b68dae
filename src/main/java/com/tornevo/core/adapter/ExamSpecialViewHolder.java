/*
 * Holds an exam_special_item row together with the ExamSpecialAdapter that created it, so the
 * holder alone reaches the adapter.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** An exam-special row that keeps its adapter. */
public final class ExamSpecialViewHolder extends RecyclerView.ViewHolder {
    public final ExamSpecialAdapter adapter;

    public ExamSpecialViewHolder(ExamSpecialAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
