package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CategoryBinding;

/** Holder of a test series card; its binding is set by the adapter after inflation. */
public final class TestSeriesHolder extends RecyclerView.ViewHolder {
    public CategoryBinding binding;

    public TestSeriesHolder(View view) {
        super(view);
    }
}
