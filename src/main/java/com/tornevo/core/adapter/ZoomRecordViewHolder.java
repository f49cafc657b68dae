package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AdapterItemBinding;

/** A Zoom recording row; its adapter sets the binding after creating it. */
public final class ZoomRecordViewHolder extends RecyclerView.ViewHolder {
    public AdapterItemBinding binding;

    public ZoomRecordViewHolder(View view) {
        super(view);
    }
}
