package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.OfflineCenterBinding;

/** An offline centre's row; the creator assigns its binding. */
public final class OfflineCenterViewHolder extends RecyclerView.ViewHolder {
    public OfflineCenterBinding binding;

    public OfflineCenterViewHolder(View view) {
        super(view);
    }
}
