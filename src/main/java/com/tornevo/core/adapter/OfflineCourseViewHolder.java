package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.OfflineCourseItemBinding;

/** An offline centre's course row; the creator assigns its binding. */
public final class OfflineCourseViewHolder extends RecyclerView.ViewHolder {
    public OfflineCourseItemBinding binding;

    public OfflineCourseViewHolder(View view) {
        super(view);
    }
}
