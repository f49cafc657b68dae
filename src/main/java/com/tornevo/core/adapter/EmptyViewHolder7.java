/*
 * Holder that only wraps a given item view and keeps no binding of its own.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder7 extends RecyclerView.ViewHolder {
    public EmptyViewHolder7(View itemView) {
        super(itemView);
    }
}
