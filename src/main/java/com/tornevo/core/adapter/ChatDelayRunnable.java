package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cardbinding.CardBinding;

/** A live class card of LiveClassAdapter; the adapter sets the binding right after creating it. */
public final class ChatDelayRunnable extends RecyclerView.ViewHolder {
    public CardBinding binding;

    public ChatDelayRunnable(View view) {
        super(view);
    }
}
