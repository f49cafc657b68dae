package com.tornevo.core.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.x0_2;

import bindings.PdfDownloader;

/**
 * The binding's root must be a LinearLayout, or the constructor throws ClassCastException.
 */
public final class RootBindingViewHolder extends x0_2 {
    public final PdfDownloader binding;

    public RootBindingViewHolder(PdfDownloader pdfDownloader) {
        super((LinearLayout) pdfDownloader.root);
        this.binding = pdfDownloader;
    }
}
