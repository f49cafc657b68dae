package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import subscription.SubscriptionCardBinding;

/** Holder of a subscription plan card, bound once from its view. */
public final class SubscriptionCardViewHolder extends RecyclerView.ViewHolder {
    public final SubscriptionCardBinding binding;

    public SubscriptionCardViewHolder(View view) {
        super(view);
        this.binding = SubscriptionCardBinding.bind(view);
    }
}
