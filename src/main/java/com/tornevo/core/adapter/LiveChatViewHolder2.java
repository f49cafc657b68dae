package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A live-class row of a course chat. */
public final class LiveChatViewHolder2 extends RecyclerView.ViewHolder {
    public LiveChatViewHolder2(View itemView) {
        super(itemView);
    }
}
