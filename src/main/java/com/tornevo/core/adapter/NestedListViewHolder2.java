/*
 * Binds a nested-list row made of a header TextView and an inner RecyclerView, looked up in that
 * order, with a LinearLayout root. If either lookup returns null it throws NullPointerException
 * naming the first id not found. A root of another type fails the cast instead.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.NestedListBinding;
import views.ViewFinder;

public final class NestedListViewHolder2 extends RecyclerView.ViewHolder {
   public final NestedListBinding binding;

   public NestedListViewHolder2(View view) {
      super(view);
      int missingId = 2131363267;
      TextView header = (TextView)ViewFinder.find(2131363267, view);
      if(header != null) {
         missingId = 2131363747;
         RecyclerView list = (RecyclerView)ViewFinder.find(2131363747, view);
         if(list != null) {
            this.binding = new NestedListBinding((LinearLayout)view, header, list);
            return;
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }
}
