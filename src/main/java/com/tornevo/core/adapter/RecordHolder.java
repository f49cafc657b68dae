package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CourseActionsBinding;
import bindings.CourseCardBinding;

/**
 * Holds a record item binding, built by checking every required child view when the holder is
 * constructed.
 */
public final class RecordHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

   public final CourseCardBinding binding;

   public RecordHolder(View view) {
      super(view);
      // i is overwritten before each lookup, so on failure it is the ID of the first missing view,
      // and the exception names it.
      int i = 2131362262;
      TextView textView1 = (TextView) views.ViewFinder.findChildViewById(i, view);
      if (textView1 != null) {
         i = 2131362435;
         TextView textView2 = (TextView) views.ViewFinder.findChildViewById(i, view);
         if (textView2 != null) {
            i = 2131362436;
            TextView textView3 = (TextView) views.ViewFinder.findChildViewById(i, view);
            if (textView3 != null) {
               i = 2131362743;
               Button button1 = (Button) views.ViewFinder.findChildViewById(i, view);
               if (button1 != null) {
                  i = 2131362869;
                  ImageView imageView1 = (ImageView) views.ViewFinder.findChildViewById(i, view);
                  if (imageView1 != null) {
                     i = 2131363011;
                     // This child is a nested layout, so it is bound as its own actions binding
                     // before the lookups continue.
                     View view1 = views.ViewFinder.findChildViewById(i, view);
                     if (view1 != null) {
                        CourseActionsBinding courseActionsBinding = CourseActionsBinding.bind(view1);
                        i = 2131363334;
                        ImageView imageView2 = (ImageView) views.ViewFinder.findChildViewById(i, view);
                        if (imageView2 != null) {
                           i = 2131363603;
                           TextView textView4 = (TextView) views.ViewFinder.findChildViewById(i, view);
                           if (textView4 != null) {
                              i = 2131363607;
                              LinearLayout linearLayout1 = (LinearLayout) views.ViewFinder.findChildViewById(i, view);
                              if (linearLayout1 != null) {
                                 i = 2131363972;
                                 ImageView imageView3 = (ImageView) views.ViewFinder.findChildViewById(i, view);
                                 if (imageView3 != null) {
                                    i = 2131363975;
                                    LinearLayout linearLayout2 = (LinearLayout) views.ViewFinder.findChildViewById(i, view);
                                    if (linearLayout2 != null) {
                                       i = 2131363977;
                                       // This text view is required, but it is not kept in the
                                       // binding.
                                       if ((TextView) views.ViewFinder.findChildViewById(i, view) != null) {
                                          i = 2131364187;
                                          RecyclerView recyclerView1 = (RecyclerView) views.ViewFinder.findChildViewById(i, view);
                                          if (recyclerView1 != null) {
                                             i = 2131364403;
                                             TextView textView6 = (TextView) views.ViewFinder.findChildViewById(i, view);
                                             if (textView6 != null) {
                                                i = 2131364647;
                                                Button button2 = (Button) views.ViewFinder.findChildViewById(i, view);
                                                if (button2 != null) {
                                                   this.binding = new CourseCardBinding((LinearLayout)view, textView1, textView2, textView3, button1, imageView1, courseActionsBinding, imageView2, textView4, linearLayout1, imageView3, linearLayout2, recyclerView1, textView6, button2);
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
                  }
               }
            }
         }
      }
      // getResourceName turns the failing ID into its resource name for the message.
      String s = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(s));
   }

}
