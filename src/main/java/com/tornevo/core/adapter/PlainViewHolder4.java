/*
 * Minimal RecyclerView holder that wraps a row view and keeps no child references.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainViewHolder4 extends RecyclerView.ViewHolder {
    public PlainViewHolder4(View view) {
        super(view);
    }
}
