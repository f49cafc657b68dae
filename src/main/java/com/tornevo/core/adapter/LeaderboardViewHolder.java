package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.CircleCardBinding;

/** Holder of a leaderboard row, bound once from its view. */
public final class LeaderboardViewHolder extends RecyclerView.ViewHolder {
    public final CircleCardBinding binding;

    public LeaderboardViewHolder(View view) {
        super(view);
        this.binding = CircleCardBinding.bind(view);
    }
}
