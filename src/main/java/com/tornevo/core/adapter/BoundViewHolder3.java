/*
 * Holds a list row view whose ListItemBinding is assigned by the creating code after construction,
 * so binding is null until then.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ListItemBinding;

public final class BoundViewHolder3 extends RecyclerView.ViewHolder {
    public ListItemBinding binding;

    public BoundViewHolder3(View view) {
        super(view);
    }
}
