/*
 * Holds a test row's binding, bound once from its view, together with the RecordAdapter3 that
 * created it. TestActionListener reaches that adapter through holder.adapter.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.RowTestSeriesVideoBinding;

public final class TestViewHolder extends RecyclerView.ViewHolder {
    public final RecordAdapter3 adapter;
    public final RowTestSeriesVideoBinding binding;

    public TestViewHolder(RecordAdapter3 adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.binding = RowTestSeriesVideoBinding.bind(view);
    }
}
