/*
 * Wraps a row view for RecyclerView with no bound fields or behavior of its own.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder3 extends RecyclerView.ViewHolder {
    public EmptyViewHolder3(final View view) {
        super(view);
    }
}
