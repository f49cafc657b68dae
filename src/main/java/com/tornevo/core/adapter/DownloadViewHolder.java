package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemDownloadBinding;

/** A download row; DownloadListAdapter sets the binding right after creating it. */
public final class DownloadViewHolder extends RecyclerView.ViewHolder {

    public ItemDownloadBinding binding;

    public DownloadViewHolder(View view) {
        super(view);
    }
}
