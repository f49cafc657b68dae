package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.NotesRowBinding;

/** Holder of a PDF notes row without an image. */
public final class NotesRowViewHolder extends RecyclerView.ViewHolder {
    public final NotesRowBinding binding;

    public NotesRowViewHolder(NotesRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
