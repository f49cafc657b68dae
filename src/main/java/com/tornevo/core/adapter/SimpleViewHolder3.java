/*
 * Keeps an ItemBinding field that starts null; the constructor only hands the view to the
 * superclass.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemBinding;

public final class SimpleViewHolder3 extends RecyclerView.ViewHolder {
    public ItemBinding binding;

    public SimpleViewHolder3(View view) {
        super(view);
    }
}
