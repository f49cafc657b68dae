package com.tornevo.core.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeachersActivity;

/**
 * Holder for product cards. Whether the action row shows depends on which screen hosts the
 * adapter.
 */
public final class StudyMaterialHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

   public final CardView cardView;
   public final ImageView imageView;
   public final TextView titleView;
   public final Button firstButton;
   public final Button secondButton;
   public final LinearLayout actionLayout;

   public StudyMaterialHolder(ProductListAdapter productListAdapter, View view) {
      super(view);
      this.cardView = (CardView) view.findViewById(2131362111);
      this.imageView = (ImageView) view.findViewById(2131362869);
      this.titleView = (TextView) view.findViewById(2131364403);
      this.firstButton = (Button) view.findViewById(2131362077);
      this.secondButton = (Button) view.findViewById(2131362394);
      this.actionLayout = (LinearLayout) view.findViewById(2131363975);
      Context context = productListAdapter.context;
      // Only StudyMaterialActivity can show actions, and only when showActions is set. The
      // teachers and store screens hide them (8 is GONE), and any other context keeps the layout's
      // own visibility.
      if (context instanceof StudyMaterialActivity) {
         if (productListAdapter.showActions) {
            actionLayout.setVisibility(View.VISIBLE);
         } else {
            actionLayout.setVisibility(View.GONE);
         }
      } else if (context instanceof TeachersActivity) {
         actionLayout.setVisibility(View.GONE);
      } else if (context instanceof HomeStoreActivity) {
         actionLayout.setVisibility(View.GONE);
      }
   }
}
