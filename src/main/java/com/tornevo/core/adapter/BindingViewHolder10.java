/*
 * Holds a RecyclerView row together with the CircleCardBinding built once from its item view in
 * the constructor, so binding code can reuse it instead of looking views up again.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.CircleCardBinding;

public final class BindingViewHolder10 extends RecyclerView.ViewHolder {
    public final CircleCardBinding binding;
    public BindingViewHolder10(View view) {
        super(view);
        binding = CircleCardBinding.bind(view);
    }
}
