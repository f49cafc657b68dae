package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.DetailItemBinding;

/** Holder of a test question number cell, bound once from its view. */
public final class TestNavViewHolder2 extends RecyclerView.ViewHolder {
    public final DetailItemBinding binding;

    public TestNavViewHolder2(View view) {
        super(view);
        this.binding = DetailItemBinding.bind(view);
    }
}
