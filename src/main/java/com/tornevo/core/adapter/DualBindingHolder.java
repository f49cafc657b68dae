/*
 * Holds one of two bindings chosen by view type: type 0 binds ContentBinding, and any other type
 * binds CircleCardBinding. The unused field stays null, so callers must match the view type before
 * reading a binding.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.CircleCardBinding;
import binding.ContentBinding;

public final class DualBindingHolder extends RecyclerView.ViewHolder {
    public final ContentBinding primaryBinding;
    public final CircleCardBinding secondaryBinding;

    public DualBindingHolder(View itemView, int viewType) {
        super(itemView);
        if (viewType == 0) {
            this.primaryBinding = ContentBinding.bind(itemView);
            this.secondaryBinding = null;
        } else {
            this.secondaryBinding = CircleCardBinding.bind(itemView);
            this.primaryBinding = null;
        }
    }
}
