/*
 * Toolbar row holder that binds its view through FeedBinding once at construction and exposes the
 * binding to the adapter.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import feed.FeedBinding;

public final class ToolbarViewHolder extends RecyclerView.ViewHolder {

    public final FeedBinding binding;

    public ToolbarViewHolder(View view) {
        super(view);
        this.binding = FeedBinding.bind(view);
    }
}
