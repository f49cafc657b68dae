package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Footer row of RecordAdapter, shown for a null entry. */
public final class FooterViewHolder2 extends RecyclerView.ViewHolder {
    public FooterViewHolder2(View view) {
        super(view);
    }
}
