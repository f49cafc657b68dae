package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import layouts.IncludedToolbarBinding;

/** A subject's row of the purchased study list; the creator assigns its binding. */
public final class IncludedToolbarViewHolder extends RecyclerView.ViewHolder {
    public IncludedToolbarBinding binding;

    public IncludedToolbarViewHolder(View view) {
        super(view);
    }
}
