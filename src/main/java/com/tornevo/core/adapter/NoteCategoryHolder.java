package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import pdf.Pdf_Downloader_4;

/** Holder of a note category row. */
public final class NoteCategoryHolder extends RecyclerView.ViewHolder {
    public final Pdf_Downloader_4 binding;

    public NoteCategoryHolder(Pdf_Downloader_4 binding) {
        super(binding.root);
        this.binding = binding;
    }
}
