package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CardBinding;

/** Holder of a PDF notes category card; the adapter sets its binding after inflation. */
public final class PdfNotesViewHolder extends RecyclerView.ViewHolder {
    public CardBinding binding;

    public PdfNotesViewHolder(View view) {
        super(view);
    }
}
