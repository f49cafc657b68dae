package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds a CourseAdapter2 placeholder row; it has nothing to bind. */
public final class EmptyViewHolder4 extends RecyclerView.ViewHolder {

    public EmptyViewHolder4(View itemView) {
        super(itemView);
    }
}
