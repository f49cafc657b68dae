/*
 * Holder with an IncludedToolbarBinding field that the constructor leaves null, so it must be
 * assigned before it is read.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.IncludedToolbarBinding;

public final class PlainViewHolder5 extends RecyclerView.ViewHolder {
    public IncludedToolbarBinding binding;

    public PlainViewHolder5(View itemView) {
        super(itemView);
    }
}
