/*
 * Forwards a click to the owning QuickLinksAdapter's listener with the captured model. Both switch
 * branches do the same thing, so kind never changes the outcome. The listener is read at click
 * time, not at construction.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.QuickLinkDataModel;

public final class QuickLinkClickListener implements android.view.View.OnClickListener {
   public final int kind;
   public final QuickLinkDataModel model;
   public final QuickLinksAdapter owner;

   public QuickLinkClickListener(QuickLinksAdapter owner, QuickLinkDataModel model, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.model = model;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         this.owner.listener.onClick(this.model);
         return;
      default:
         this.owner.listener.onClick(this.model);
      }
   }
}
