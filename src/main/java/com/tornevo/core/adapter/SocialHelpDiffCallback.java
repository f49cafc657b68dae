/*
 * Lets DiffUtil match social help entries across list updates by their icon value, then compare
 * matched pairs in full with equals to decide whether the row needs rebinding.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import com.tornevo.core.model.SocialHelpModel;

public final class SocialHelpDiffCallback extends ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((SocialHelpModel) obj).equals((SocialHelpModel) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        SocialHelpModel oldItem = (SocialHelpModel) obj;
        SocialHelpModel newItem = (SocialHelpModel) obj2;
        return oldItem.getIcon() == newItem.getIcon();
    }
}
