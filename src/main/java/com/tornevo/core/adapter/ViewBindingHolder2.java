/*
 * Holds a CardBinding, built by CardBinding.bind from the row view when the holder is created.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CardBinding;

public final class ViewBindingHolder2 extends RecyclerView.ViewHolder {
    public final CardBinding binding;
    public ViewBindingHolder2(View view){
        super(view);
        this.binding = CardBinding.bind(view);
    }



}
