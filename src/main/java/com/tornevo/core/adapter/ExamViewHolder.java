package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.BannerBinding;

/** Holder of an exam card, bound once from its view. */
public final class ExamViewHolder extends RecyclerView.ViewHolder {
    public final BannerBinding binding;

    public ExamViewHolder(View view) {
        super(view);
        this.binding = BannerBinding.bind(view);
    }
}
