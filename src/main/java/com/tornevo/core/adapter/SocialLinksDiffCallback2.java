/*
 * Compares SocialLinksModel entries for DiffUtil: an entry's identity is its getPosition value,
 * and its contents are compared with the model's equals.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.SocialLinksModel;

public final class SocialLinksDiffCallback2 extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((SocialLinksModel) oldItem).equals((SocialLinksModel) newItem);
    }
    @Override
    public final boolean areItemsTheSame(Object newItem, Object oldItem) {
        // Two entries with equal positions count as the same item even if other fields differ;
        // areContentsTheSame then decides whether the row is rebound.
        return ((SocialLinksModel) newItem).getPosition() == ((SocialLinksModel) oldItem).getPosition();
    }
}
