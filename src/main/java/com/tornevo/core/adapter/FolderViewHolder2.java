package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemFolderBinding;

/** Holds a CourseAdapter2 course row (name, thumbnail, expiry and price). */
public final class FolderViewHolder2 extends RecyclerView.ViewHolder {
    public final ItemFolderBinding binding;

    public FolderViewHolder2(View itemView) {
        super(itemView);
        this.binding = ItemFolderBinding.bind(itemView);
    }
}
