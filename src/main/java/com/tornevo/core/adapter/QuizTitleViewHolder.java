package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.QuizTitleBinding;

/** Holder of a quiz title row, bound once from its view. */
public final class QuizTitleViewHolder extends RecyclerView.ViewHolder {
    public final QuizTitleBinding binding;

    public QuizTitleViewHolder(View view) {
        super(view);
        this.binding = QuizTitleBinding.bind(view);
    }
}
