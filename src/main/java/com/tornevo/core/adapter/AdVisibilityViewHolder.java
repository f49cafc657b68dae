/*
 * Row holder for a banner ad item; it binds the layout once and decides the ad container's
 * visibility at construction time.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.utils.AppUtils;

import config.AppConfig;
import databinding.BannerItemBinding;

public final class AdVisibilityViewHolder extends RecyclerView.ViewHolder {

    public final BannerItemBinding binding;

    public AdVisibilityViewHolder(View view) {
        super(view);
        this.binding = BannerItemBinding.bind(view);
        // Either hide flag wins over the banner setting; the container is shown only when both are
        // off and AppConfig.isBannerEnabled is true.
        if (AppUtils.shouldHideBanner() || AppUtils.shouldHideAds()) {
            binding.adLayout.setVisibility(View.GONE);
        } else if (AppConfig.isBannerEnabled()) {
            binding.adLayout.setVisibility(View.VISIBLE);
        } else {
            binding.adLayout.setVisibility(View.GONE);
        }
    }
}
