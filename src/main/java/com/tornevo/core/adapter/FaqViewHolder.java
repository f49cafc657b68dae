/*
 * Wraps a row view in a PricingPlansBinding, bound once in the constructor so every later bind
 * reuses those views.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.PricingPlansBinding;

/** An FAQ row: question and answer. */
public final class FaqViewHolder extends RecyclerView.ViewHolder {
    public final PricingPlansBinding binding;

    public FaqViewHolder(View view) {
        super(view);
        this.binding = PricingPlansBinding.bind(view);
    }
}
