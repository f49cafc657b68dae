package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.TestOptionItemBinding;

/** One option row of the test screen, holding its binding. */
public final class TestOptionViewHolder extends RecyclerView.ViewHolder {
    public final TestOptionItemBinding binding;

    public TestOptionViewHolder(TestOptionItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
