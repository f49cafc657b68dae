/*
 * RecyclerView holder that binds a circle card layout once at construction and exposes the binding
 * for the adapter to fill.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.CircleCardBinding;

public final class DataViewHolder extends RecyclerView.ViewHolder {

    public final CircleCardBinding binding;

    public DataViewHolder(View view) {
        super(view);
        this.binding = CircleCardBinding.bind(view);
    }
}
