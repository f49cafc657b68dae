/*
 * Holder whose title text and nested list fields start out null and are assigned by whoever
 * creates it.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder3 extends RecyclerView.ViewHolder {
    public TextView titleText;
    public RecyclerView listView;

    public CategoryViewHolder3(View itemView) {
        super(itemView);
    }
}
