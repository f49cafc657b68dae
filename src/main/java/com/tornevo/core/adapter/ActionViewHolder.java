/*
 * Holds the banner item binding and decides once, at construction, whether the action layout
 * shows. Either AppUtils check being true hides it; otherwise AppConfig.isShowLayout() decides.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.utils.AppUtils;

import config.AppConfig;
import databinding.BannerItemBinding;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final BannerItemBinding binding;

    public ActionViewHolder(View view) {
        super(view);
        this.binding = BannerItemBinding.bind(view);

        // The screen and restriction checks take precedence, so the config flag is read only when
        // both are false.
        if (AppUtils.isLargeScreen() || AppUtils.isRestricted()) {
            binding.actionLayout.setVisibility(View.GONE);
        }
        else if (AppConfig.isShowLayout()) {
            binding.actionLayout.setVisibility(View.VISIBLE);
        } else {
            binding.actionLayout.setVisibility(View.GONE);
        }
    }
}
