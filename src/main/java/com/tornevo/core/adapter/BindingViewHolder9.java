/*
 * RecyclerView holder with a public, mutable binding field that the constructor leaves null until
 * something assigns it.
 */
package com.tornevo.core.adapter;

import android.view.View;

public final class BindingViewHolder9 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public databinding.OfflineCenterBinding binding;

    public
    BindingViewHolder9(View view) {
        super(view);
    }
}
