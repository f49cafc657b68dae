/*
 * Holds a PDF row view and its ItemPdfBinding, which is created once when the holder is made.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import quizzes.ItemPdfBinding;

public final class ItemPdfViewHolder extends RecyclerView.ViewHolder {

    public final ItemPdfBinding binding;

    public ItemPdfViewHolder(View view) {
        super(view);
        this.binding = ItemPdfBinding.bind(view);
    }
}
