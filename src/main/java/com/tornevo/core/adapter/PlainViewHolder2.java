/*
 * Holds a row view with no lookups or state beyond the base ViewHolder.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainViewHolder2 extends RecyclerView.ViewHolder {
    public PlainViewHolder2(View view) {
        super(view);
    }
}
