/*
 * Tells DiffUtil how to compare social link entries. Two entries are the same item when their
 * positions match, and have the same contents when equals says so. Entries that share a position
 * but differ otherwise are rebound in place rather than moved.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.SocialLinksModel;

public final class SocialLinksDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      SocialLinksModel oldModel = (SocialLinksModel)oldItem;
      return oldModel.equals((SocialLinksModel)newItem);
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      SocialLinksModel oldModel = (SocialLinksModel)oldItem;
      SocialLinksModel newModel = (SocialLinksModel)newItem;
      boolean samePosition;
      if(oldModel.getPosition() == newModel.getPosition()) {
         samePosition = true;
      } else {
         samePosition = false;
      }

      return samePosition;
   }
}
