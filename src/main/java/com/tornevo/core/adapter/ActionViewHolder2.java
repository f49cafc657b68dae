/*
 * Holds a row with two action views and the adapter that made it. Each view's
 * ExamWatchClickListener gets this holder plus index 0 or 1, so one listener class can tell the
 * two taps apart.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ActionBinding;

public final class ActionViewHolder2 extends RecyclerView.ViewHolder {
    public final ExamSpecialAdapter adapter;
    public final ActionBinding binding;

    public ActionViewHolder2(ExamSpecialAdapter adapter, ActionBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.firstActionView.setOnClickListener(new ExamWatchClickListener(this, 0));
        binding.secondActionView.setOnClickListener(new ExamWatchClickListener(this, 1));
    }
}
