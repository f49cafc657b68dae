/*
 * Builds a ButtonRowBinding for a card row by looking up ten child views one after another. Each
 * lookup runs only if the previous one returned a view. missingId always holds the id being looked
 * up, so when a lookup returns null the exception names the first view that was not found. On
 * success the holder keeps the finished binding and returns early.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import rowviews.ButtonRowBinding;
import views.ViewFinder;

public final class CourseCardViewHolder4 extends RecyclerView.ViewHolder {
   public final ButtonRowBinding binding;

   public CourseCardViewHolder4(View view) {
      super(view);
      // Example: if the first image is found but the second lookup returns null, missingId is
      // 2131362391 when the throw is reached.
      int missingId = 2131361957;
      ImageView firstImage = (ImageView)ViewFinder.find(2131361957, view);
      if(firstImage != null) {
         missingId = 2131362391;
         ImageView secondImage = (ImageView)ViewFinder.find(2131362391, view);
         if(secondImage != null) {
            missingId = 2131362454;
            ImageView thirdImage = (ImageView)ViewFinder.find(2131362454, view);
            if(thirdImage != null) {
               // The root itself must be a CardView; any other root type makes this cast throw
               // ClassCastException instead of the missing-view error.
               CardView root = (CardView)view;
               missingId = 2131362456;
               ImageView fourthImage = (ImageView)ViewFinder.find(2131362456, view);
               if(fourthImage != null) {
                  missingId = 2131362459;
                  TextView firstText = (TextView)ViewFinder.find(2131362459, view);
                  if(firstText != null) {
                     missingId = 2131362460;
                     // This LinearLayout only has to exist; it is not passed into the binding.
                     if((LinearLayout)ViewFinder.find(2131362460, view) != null) {
                        missingId = 2131362551;
                        TextView secondText = (TextView)ViewFinder.find(2131362551, view);
                        if(secondText != null) {
                           missingId = 2131362878;
                           CardView innerCard = (CardView)ViewFinder.find(2131362878, view);
                           if(innerCard != null) {
                              missingId = 2131364389;
                              TextView thirdText = (TextView)ViewFinder.find(2131364389, view);
                              if(thirdText != null) {
                                 missingId = 2131364608;
                                 TextView fourthText = (TextView)ViewFinder.find(2131364608, view);
                                 if(fourthText != null) {
                                    this.binding = new ButtonRowBinding(root, firstImage, secondImage, thirdImage, fourthImage, firstText, secondText, innerCard, thirdText, fourthText);
                                    return;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; the resource name of missingId makes the
      // message readable.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }
}
