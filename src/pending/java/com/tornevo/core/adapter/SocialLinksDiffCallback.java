package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.SocialLinksModel;

public final class SocialLinksDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public final boolean a(Object oldItem, Object newItem) {
      SocialLinksModel oldModel = (SocialLinksModel)oldItem;
      return oldModel.equals((SocialLinksModel)newItem);
   }

   @Override
   public final boolean b(Object oldItem, Object newItem) {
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
