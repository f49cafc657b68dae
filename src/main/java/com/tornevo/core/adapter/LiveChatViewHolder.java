/*
 * Plain holder for a chat row. Its container and three text view fields start null and are filled
 * by LiveChatAdapter after construction.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LiveChatViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout container;
    public TextView userName, postedAt, userComment;

    public LiveChatViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
