/*
 * Shows live-class entries in a RecyclerView. Each row has a Glide-loaded video thumbnail, a
 * title, an optional date, a live indicator and an action button. onCreateViewHolder inflates the
 * row and fills the MediaViewHolder's view fields. onBindViewHolder then reads those fields for
 * the item at that position. Theme and layout direction are read from AppConfig once, when the
 * adapter is built.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import ui.ViewClickListener;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import config.AppConfig;
import logging.AppLogger;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public final class LiveClassAdapter2 extends RecyclerView.Adapter {
   /**
    * When true it selects the alternate layout and skips row colouring and the button drawable; as
    * declared it is false, so the main layout and both styling steps are used.
    */
   public final boolean compat = false;
   public Intent intent;
   /**
    * Must hold NavigationLiveClassDataModel elements, since onBindViewHolder casts each one.
    */
   public final List items;
   public final FragmentActivity activity;
   public final boolean isDarkTheme = AppConfig.isDarkThemeEnabled();
   public final boolean isRtl = AppConfig.isRtlLayout();

   public LiveClassAdapter2(List items, FragmentActivity activity) {
      this.items = items;
      this.activity = activity;
      // With a null activity the intent stays null.
      if(activity != null) {
         activity.getApplicationContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
         this.intent = new Intent(activity.getApplicationContext(), YoutubePlayer2Activity.class);
      }

   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      MediaViewHolder holder = (MediaViewHolder)viewHolder;
      NavigationLiveClassDataModel model = (NavigationLiveClassDataModel)this.items.get(position);
      model.toString();
      AppLogger.log();
      holder.titleText.setText(model.getTitle());
      TextView dateText = holder.subtitleText;
      String rawVideoId = model.getVideoId();
      String videoId = rawVideoId;
      // A link must be at least 24 characters long, or substring throws
      // StringIndexOutOfBoundsException.
      if(rawVideoId.startsWith("https://")) {
         // a full link: the id follows the first 24 characters
         videoId = rawVideoId.substring(24);
      }

      DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
      ImageView thumbnail = holder.thumbnail;
      FragmentActivity activity = this.activity;
      boolean isLink = rawVideoId.startsWith("https://");
      if(isLink) {
         // For links the cut id is used as is; Glide tries the high-quality thumbnail first, falls
         // back to the default thumbnail on error and shows the placeholder while loading.
         Glide.with(activity).load(AppUtils.getHqThumbnailUrl(videoId)).error(Glide.with(activity).load(AppUtils.getDefaultThumbnailUrl(videoId))).diskCacheStrategy(cacheStrategy).placeholder(2131230873).into(thumbnail);
      } else {
         // Bare ids are capped at 11 characters: a 15-character value such as abcdefghijkLMNO
         // becomes abcdefghijk.
         if(videoId.length() > 11) {
            videoId = videoId.substring(0, 11);
         }

         Glide.with(activity).load(AppUtils.getHqThumbnailUrl(videoId)).error(Glide.with(activity).load(AppUtils.getDefaultThumbnailUrl(videoId))).diskCacheStrategy(cacheStrategy).placeholder(2131230873).into(thumbnail);
      }

      // Both branches set visibility so a recycled row never keeps an earlier row's date or hidden
      // state; null or empty values hide the view.
      boolean noDate = AppUtils.isNullOrEmpty(model.getDateAndTime());
      if(noDate) {
         dateText.setVisibility(View.GONE);
      } else {
         dateText.setVisibility(View.VISIBLE);
         dateText.setText(model.getDateAndTime());
      }

      View container = holder.container;
      if(!this.compat) {
         // Alternates row backgrounds: positions 0, 2 and 4 take the first colour, and 1, 3 and 5
         // take the second.
         if(position % 2 == 0) {
            container.setBackgroundColor(activity.getResources().getColor(2131100985));
         } else {
            container.setBackgroundColor(activity.getResources().getColor(2131099710));
         }
      }

      // Only the status string "1" shows the animated live indicator; any other value hides it,
      // and a null status throws.
      boolean isLive = model.getLiveStatus().equals("1");
      View liveIndicator = holder.gifImage;
      if(isLive) {
         liveIndicator.setVisibility(View.VISIBLE);
      } else {
         liveIndicator.setVisibility(View.GONE);
      }

      Button actionButton = holder.actionButton;
      actionButton.setOnClickListener(new ActionClickListener3(12, this, model));
      // The button listener captures this bind's model and is replaced on every bind, so a
      // recycled row acts on its current item; the container listener receives the holder instead
      // of the model.
      container.setOnClickListener(new ViewClickListener(holder, 12));
      Drawable drawable;
      // Picks the drawable by layout direction; the relative setter then places it on the start
      // side.
      if(this.isRtl) {
         drawable = AppCompatResources.getDrawable(activity, 2131231653);
      } else {
         drawable = AppCompatResources.getDrawable(activity, 2131231683);
      }

      if(!this.compat) {
         actionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, (Drawable)null, (Drawable)null, (Drawable)null);
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      boolean useCompat = this.compat;
      // The incoming viewType is overwritten with a layout id, so every row uses the same layout
      // whatever type RecyclerView asks for.
      viewType = 2131559073;
      if(useCompat) {
         viewType = 2131558773;
      }

      View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
      MediaViewHolder holder = new MediaViewHolder(view);
      // The holder's fields are filled here, after construction; findViewById returns null for an
      // id the layout lacks, and onBindViewHolder would then throw on that field.
      holder.thumbnail = (ImageView)view.findViewById(2131364638);
      holder.titleText = (TextView)view.findViewById(2131364639);
      holder.gifImage = (GifImageView)view.findViewById(2131363059);
      holder.subtitleText = (TextView)view.findViewById(2131364636);
      holder.actionButton = (Button)view.findViewById(2131364635);
      holder.container = (LinearLayout)view.findViewById(2131364637);
      return holder;
   }
}
