package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CoursePurchaseListItemBinding;

/** A purchased course's row; the creator assigns its binding. */
public final class CoursePurchaseViewHolder extends RecyclerView.ViewHolder {
    public CoursePurchaseListItemBinding binding;

    public CoursePurchaseViewHolder(View view) {
        super(view);
    }
}
