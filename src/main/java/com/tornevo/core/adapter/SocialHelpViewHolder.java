/*
 * Holds a row's AudioItemBinding, bound once from the already inflated view so that later binds
 * reuse its view references.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AudioItemBinding;

/** A social help row: icon and title. */
public final class SocialHelpViewHolder extends RecyclerView.ViewHolder {
    public final AudioItemBinding binding;

    public SocialHelpViewHolder(View view) {
        super(view);
        this.binding = AudioItemBinding.bind(view);
    }
}
