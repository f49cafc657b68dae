package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cardviews.CardBinding;

/** Holds one UserHelpAdapter row; the adapter sets binding right after construction. */
public final class UserHelpViewHolder extends RecyclerView.ViewHolder {
    public CardBinding binding;

    public UserHelpViewHolder(View itemView) {
        super(itemView);
    }
}
