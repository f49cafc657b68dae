/*
 * Lists offline centers, showing each center's name and a clickable view per row.
 * onCreateViewHolder inflates the row and builds its OfflineCenterBinding by hand.
 * onBindViewHolder then fills that binding for each item.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.OfflineCenterModel;

import databinding.OfflineCenterBinding;
import views.ViewFinder;

import java.util.List;

public final class OfflineCenterAdapter extends RecyclerView.Adapter {
   /**
    * Both fields are public and there is no constructor; they must be set before the RecyclerView
    * asks for the count or for views, or those calls throw NullPointerException.
    */
   public Activity activity;
   public List items;

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      OfflineCenterViewHolder holder = (OfflineCenterViewHolder)viewHolder;
      // Items must be OfflineCenterModel instances; the click listener is recreated on each bind,
      // so it always carries this row's model.
      OfflineCenterModel model = (OfflineCenterModel)this.items.get(position);
      holder.binding.title.setText(model.getOfflineCenter());
      holder.binding.icon.setOnClickListener(new ActionClickListener3(18, this, model));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates with the activity as context, not the parent's, and without attaching, so
      // RecyclerView can add the view itself.
      View view = LayoutInflater.from(this.activity).inflate(2131559209, parent, false);
      int missingId = 2131363084;
      ImageView image = (ImageView)ViewFinder.find(2131363084, view);
      if(image != null) {
         missingId = 2131363391;
         CardView card = (CardView)ViewFinder.find(2131363391, view);
         if(card != null) {
            missingId = 2131363414;
            TextView title = (TextView)ViewFinder.find(2131363414, view);
            if(title != null) {
               LinearLayout root = (LinearLayout)view;
               OfflineCenterBinding binding = new OfflineCenterBinding(root, image, card, title);
               OfflineCenterViewHolder holder = new OfflineCenterViewHolder(root);
               holder.binding = binding;
               return holder;
            }
         }
      }

      // Reached when one of the three required lookups returned null; missingId names the first
      // one not found.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }
}
