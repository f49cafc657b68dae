/*
 * Holder with no fields of its own, for a row view that needs no per-row binding.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder5 extends RecyclerView.ViewHolder {

    public EmptyViewHolder5(@NonNull View itemView) {
        super(itemView);
    }
}
