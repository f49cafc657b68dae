/*
 * Wraps a FeedBinding whose root is a CardView and records two feed time settings once, when the
 * holder is built.
 */
package com.tornevo.core.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;
import feed.FeedBinding;

public final class FeedItemViewHolder extends RecyclerView.ViewHolder {

    public final FeedBinding binding;

    public final boolean hideTime, timeEnabled;

    public FeedItemViewHolder(FeedBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;

        // True only when config is loaded and HIDE_TIME_FROM_FEED is exactly "1"; hasConfig is
        // tested first, so getConfig is not called without config.
        hideTime = AppConfig.hasConfig()
                && "1".equals(AppConfig.getConfig().getBasic().getHIDE_TIME_FROM_FEED())
                ;
        timeEnabled = AppConfig.isTimeEnabled();
    }

}
