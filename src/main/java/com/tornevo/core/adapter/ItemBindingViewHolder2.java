/*
 * RecyclerView holder that binds FragmentShortsBinding to its item view once, at construction, so
 * later binds reuse the resolved child views.
 */
package com.tornevo.core.adapter;

import android.view.View;

public final class ItemBindingViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final shorts.FragmentShortsBinding binding;

    public ItemBindingViewHolder2(View view) {
        super(view);
        this.binding = shorts.FragmentShortsBinding.bind(view);
    }
}
