package com.tornevo.core.adapter;

import android.view.View;

import databinding.ListItemBinding;

/** A tap on a tile image (kinds 0 and 1) clicks the tile's root, so the root's listener runs. */
public final class BindingActionListener implements View.OnClickListener {
    public final ListItemBinding binding;
    public final int kind;

    public BindingActionListener(ListItemBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        binding.root.performClick();
    }
}
