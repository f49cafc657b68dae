/*
 * Wraps a PdfDownloader binding as a RecyclerView holder. Its root, cast to LinearLayout, becomes
 * the item view, and the binding is kept for binders.
 */
package com.tornevo.core.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import bindings.PdfDownloader;

public final class RootBindingViewHolder extends ViewHolder {
    public final PdfDownloader binding;

    public RootBindingViewHolder(PdfDownloader pdfDownloader) {
        super((LinearLayout) pdfDownloader.root);
        this.binding = pdfDownloader;
    }
}
