package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pdf.Pdf_Downloader_4;

public final class LayoutViewHolder extends RecyclerView.ViewHolder {

    public final Pdf_Downloader_4 binding;

    public LayoutViewHolder(View view) {
        super(view);
        // The binding is made once here and reused on every rebind.
        this.binding = Pdf_Downloader_4.bind(view);
    }
}
