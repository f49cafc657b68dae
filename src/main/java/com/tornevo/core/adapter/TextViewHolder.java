/*
 * Treats the item view itself as a TextView and wraps it in an ActivityRouter, passing the same
 * view twice with the values 24 and false. An item view that is not a TextView fails the cast.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import routing.ActivityRouter;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public final ActivityRouter binding;

    public TextViewHolder(View view) {
        super(view);
        TextView textView = (TextView) view;
        this.binding = new ActivityRouter(24, textView, textView, false);
    }
}
