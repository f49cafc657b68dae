package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Category row whose adapter position marks the chosen category. */
public abstract class WithCategoryPositionProvider extends RecyclerView.ViewHolder {
    public static int viewType;

    public WithCategoryPositionProvider(View itemView) {
        super(itemView);
    }
}
