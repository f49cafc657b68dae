package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.QuizRowBinding;

/** Holder of a quiz question number cell; the adapter sets its binding after inflation. */
public final class QuizNumberViewHolder extends RecyclerView.ViewHolder {
    public QuizRowBinding binding;

    public QuizNumberViewHolder(View view) {
        super(view);
    }
}
