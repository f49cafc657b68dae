package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import notesbinding.PdfNotesCardBinding;

/** Holder of a PDF notes card with an image. */
public final class NotesCardViewHolder extends RecyclerView.ViewHolder {
    public final PdfNotesCardBinding binding;

    public NotesCardViewHolder(PdfNotesCardBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
