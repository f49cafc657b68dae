package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

import bindings.ProfileCardBinding;

/**
 * Looks up each required child view in order and keeps the result in a profile card binding.
 */
public final class ProfileHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   public final ProfileCardBinding binding;

   public ProfileHolder(View view) {
      super(view);
      // i is updated before each lookup, so on failure it holds the first missing ID and the
      // exception names that view. The root layout and image are checked here but not passed on.
      int i = 2131362230;
      TextView txt3 = (TextView) views.ViewFinder.findChildViewById(i, view);
      if (txt3 != null) {
         i = 2131363036;
         ConstraintLayout root = (ConstraintLayout) views.ViewFinder.findChildViewById(i, view);
         if (root != null) {
            i = 2131363267;
            TextView textView2 = (TextView) views.ViewFinder.findChildViewById(i, view);
            if (textView2 != null) {
               i = 2131364389;
               TextView textView3 = (TextView) views.ViewFinder.findChildViewById(i, view);
               if (textView3 != null) {
                  i = 2131364605;
                  CircularImageView circleImageView = (CircularImageView) views.ViewFinder.findChildViewById(i, view);
                  if (circleImageView != null) {
                     this.binding = new ProfileCardBinding((CardView)view, txt3, textView2, textView3, 4);
                     return;
                  }
               }
            }
         }
      }
      String s = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(s));
   }

}
