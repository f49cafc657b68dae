package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.SubjectItemBinding;
import shared.SubjectCardBinding;

/** Row of the test series subject list: view type 0 holds the list layout's binding, any other type the card layout's. */
public final class TestSeriesSubjectViewHolder extends RecyclerView.ViewHolder {
    public final SubjectItemBinding contentBinding;
    public final SubjectCardBinding cardBinding;

    public TestSeriesSubjectViewHolder(View view, int viewType) {
        super(view);
        this.contentBinding = viewType == 0 ? SubjectItemBinding.bind(view) : null;
        this.cardBinding = viewType == 0 ? null : SubjectCardBinding.bind(view);
    }
}
