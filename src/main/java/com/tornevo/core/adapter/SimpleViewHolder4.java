/*
 * Holder that wraps a plain View; the constructor does not set its ImageItemBinding field, so the
 * field stays null until something assigns it.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.ImageItemBinding;

public final class SimpleViewHolder4 extends ViewHolder {

    public ImageItemBinding binding;

    public SimpleViewHolder4(View view) {
        super(view);
    }
}
