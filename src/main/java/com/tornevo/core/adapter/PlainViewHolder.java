/*
 * Minimal RecyclerView holder that only wraps the given item view.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainViewHolder extends RecyclerView.ViewHolder {
    public PlainViewHolder(View v) {
        super(v);
    }
}
