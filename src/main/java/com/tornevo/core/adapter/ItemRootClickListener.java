package com.tornevo.core.adapter;

import android.view.View;

import feed.FeedBinding;

/** Every mode forwards a tap on the row to the row's action view. */
public final class ItemRootClickListener implements View.OnClickListener {
    public final FeedBinding binding;
    public final int mode;

    public ItemRootClickListener(FeedBinding binding, int mode) {
        this.binding = binding;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        this.binding.actionView.callOnClick();
    }
}
