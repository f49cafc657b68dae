/*
 * Binds a circle-card row once at construction with CircleCardBinding.bind and keeps the result in
 * binding.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.CircleCardBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final CircleCardBinding binding;

    public ItemViewHolder(View itemView) {
        super(itemView);
        CircleCardBinding bind = CircleCardBinding.bind(itemView);
        this.binding = bind;
    }
}
