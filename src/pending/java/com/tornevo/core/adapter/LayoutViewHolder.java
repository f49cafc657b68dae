package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pdf.PdfDownloader;

public final class LayoutViewHolder extends RecyclerView.ViewHolder {

    public final PdfDownloader binding;

    public LayoutViewHolder(View view) {
        super(view);
        // The binding is made once here and reused on every rebind.
        this.binding = PdfDownloader.bind(view);
    }
}
