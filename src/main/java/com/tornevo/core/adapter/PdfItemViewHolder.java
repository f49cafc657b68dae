/*
 * Holds an already inflated CourseRowBinding and registers its root as the holder's row view.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CourseRowBinding;

public final class PdfItemViewHolder extends RecyclerView.ViewHolder {

    public final CourseRowBinding binding;

    public PdfItemViewHolder(CourseRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
