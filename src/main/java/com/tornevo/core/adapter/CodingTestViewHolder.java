/*
 * Holds a coding test row and binds its views once from the inflated item view, so each later bind
 * reuses them.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import codingtests.CodingTestBinding;

public final class CodingTestViewHolder extends RecyclerView.ViewHolder {

    public final CodingTestBinding binding;

    public CodingTestViewHolder(View view) {
        super(view);
        this.binding = CodingTestBinding.bind(view);
    }
}
