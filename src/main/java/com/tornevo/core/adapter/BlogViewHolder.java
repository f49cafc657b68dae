package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cardbinding.CardBinding;

/** Row of the blog list, holding its card's binding. */
public final class BlogViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public BlogViewHolder(View view) {
        super(view);
        this.binding = CardBinding.bind(view);
    }
}
