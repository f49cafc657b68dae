package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.TestSeriesItemBinding;

/** A test series row of TestSeriesAdapter3, bound once when created. */
public final class TestSeriesViewHolder3 extends RecyclerView.ViewHolder {
    public final TestSeriesItemBinding binding;

    public TestSeriesViewHolder3(View view) {
        super(view);
        this.binding = TestSeriesItemBinding.bind(view);
    }
}
