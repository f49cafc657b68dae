/*
 * Plain view holder that only wraps a view, with no bindings or behaviour of its own.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder2 extends RecyclerView.ViewHolder {
    public SimpleViewHolder2(View view) {
        super(view);
    }
}
