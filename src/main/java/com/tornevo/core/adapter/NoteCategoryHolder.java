/*
 * Keeps an already built binding and passes its root, cast to View, to the RecyclerView holder as
 * the row's item view.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import notes.PdfDownloader;

/** A note-category row of FreeClassAdapter holding its binding. */
public final class NoteCategoryHolder extends RecyclerView.ViewHolder {
    public final PdfDownloader binding;

    public NoteCategoryHolder(PdfDownloader binding) {
        super((View) binding.root);
        this.binding = binding;
    }
}
