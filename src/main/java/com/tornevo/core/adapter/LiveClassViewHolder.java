package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ContentBinding;

/** Holder of a live class card; the adapter sets its binding after inflation. */
public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
    public ContentBinding binding;

    public LiveClassViewHolder(View view) {
        super(view);
    }
}
