package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row whose other views hand their taps on to one view of it. */
public abstract class ClickableRowHolder extends RecyclerView.ViewHolder {
    public View clickView;

    public ClickableRowHolder(View itemView) {
        super(itemView);
    }
}
