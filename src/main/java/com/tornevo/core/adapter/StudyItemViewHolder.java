/*
 * Holder for a study detail row that uses the DetailItemBinding's root, cast to LinearLayout, as
 * its item view. It keeps both the binding and the MultiTypeStudyAdapter passed in.
 */
package com.tornevo.core.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import layouts.DetailItemBinding;

public final class StudyItemViewHolder extends RecyclerView.ViewHolder {
    public final DetailItemBinding binding;
    public final MultiTypeStudyAdapter holderContext;

    public StudyItemViewHolder(MultiTypeStudyAdapter holderContext, DetailItemBinding detailItemBinding) {
        super((LinearLayout) detailItemBinding.root);
        this.holderContext = holderContext;
        this.binding = detailItemBinding;
    }
}
