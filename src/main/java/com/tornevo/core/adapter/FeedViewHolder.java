/*
 * Wraps a feed row in a FeedBinding built once at construction, so its views are looked up once.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import feed.FeedBinding;

public final class FeedViewHolder extends RecyclerView.ViewHolder {

    public final FeedBinding binding;

    public FeedViewHolder(View view) {
        super(view);
        this.binding = FeedBinding.bind(view);
    }
}
