/*
 * Binds an option bubble's view once through ActivityRouter.bind when the holder is made, so each
 * rebind reuses the same binding.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import layoutbinding.ActivityRouter;

/** Holds one OmrOptionAdapter2 option bubble. */
public final class OmrOptionViewHolder extends RecyclerView.ViewHolder {
    public final ActivityRouter binding;

    public OmrOptionViewHolder(View itemView) {
        super(itemView);
        this.binding = ActivityRouter.bind(itemView);
    }
}
