/*
 * Holder whose ActivityRouter binding starts null and is assigned by
 * SectionAdapter.onCreateViewHolder right after construction.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import layout.ActivityRouter;

public final class SectionViewHolder3 extends RecyclerView.ViewHolder {
    public ActivityRouter binding;

    public SectionViewHolder3(View itemView) {
        super(itemView);
    }
}
