/*
 * Keeps a RecyclerView row together with the FeedBinding created from its view once, at
 * construction.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import feed.FeedBinding;

public final class SimpleViewHolder5 extends RecyclerView.ViewHolder {
    public final FeedBinding binding;

    public SimpleViewHolder5(View view) {
        super(view);
        this.binding = FeedBinding.bind(view);
    }
}
