package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds a placeholder or blank row of a course or news list; it has nothing to bind. */
public final class EmptyViewHolder4 extends RecyclerView.ViewHolder {

    public EmptyViewHolder4(View itemView) {
        super(itemView);
    }
}
