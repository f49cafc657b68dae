/*
 * Holder for a section row; its container, two text views and nested list start null and must be
 * assigned after construction, before use.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionViewHolder2 extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public TextView titleView;
    public TextView subtitleView;
    public RecyclerView recyclerView;

    public SectionViewHolder2(View view) {
        super(view);
    }
}
