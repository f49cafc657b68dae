/*
 * Adapts a list of live-class entries in one of two row styles, chosen by the constructor and
 * fixed for the adapter's lifetime. Style 0 checks every view of the card layout up front, tints
 * rows by position parity, shows a live GIF for live entries, and picks the button icon from the
 * login state captured at construction. Style 1 inflates the same layout with plain lookups, clips
 * plain video IDs to 11 characters, and shows an optional date line. Both styles load thumbnails
 * through Glide, trying a high-quality URL first and falling back to a default one.
 */
package com.tornevo.core.adapter;

import android.content.Context;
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

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import cardbinding.CardBinding;
import config.AppConfig;
import androidx.appcompat.content.res.AppCompatResources;
import logging.AppLogger;
import views.ViewFinder;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public final class LiveClassAdapter extends RecyclerView.Adapter {
    /**
     * This value is set only in the constructors (0 for the no-argument one, 1 for the list one)
     * and is switched on by count, create and bind. The viewType argument RecyclerView passes is
     * ignored, so every row of one adapter shares a style.
     */
    public final int viewType;
    public List items;
    public FragmentActivity activity;
    /**
     * Read once when the adapter is built, so the button icon does not follow later login changes
     * until a new adapter is made.
     */
    public boolean loggedIn;
    /**
     * Built only when an activity is supplied, targeting the YouTube player screen.
     */
    public Intent intent;

    public LiveClassAdapter() {
        this.viewType = 0;
    }

    public LiveClassAdapter(List list, FragmentActivity activity) {
        this.viewType = 1;
        this.loggedIn = AppConfig.isLoggedIn();
        AppConfig.initialize();
        this.items = list;
        this.activity = activity;
        if (activity != null) {
            activity.getApplicationContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
            this.intent = new Intent(activity.getApplicationContext(), YoutubePlayer2Activity.class);
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        switch (this.viewType) {
            case 0: {
                ChatDelayRunnable liveHolder = (ChatDelayRunnable) holder;
                TextView titleView = (TextView) liveHolder.binding.titleView;
                List list = this.items;
                titleView.setText(((NavigationLiveClassDataModel) list.get(n)).getTitle());
                String videoId = ((NavigationLiveClassDataModel) list.get(n)).getVideoId();
                boolean isLink = videoId.startsWith("https://");
                // ALL makes Glide cache both the fetched source and the resized result. The
                // high-quality thumbnail is requested first, the default thumbnail loads only on
                // error, and the placeholder shows while loading.
                DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
                FragmentActivity activity = this.activity;
                CardBinding cardBinding = liveHolder.binding;
                if (isLink) {
                    // a full link carries a fixed-length prefix before the video id
                    ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                            .load(AppUtils.getHqThumbnailUrl(videoId.substring(24)))
                            .error(Glide.with(activity)
                                    .load(AppUtils.getDefaultThumbnailUrl(videoId.substring(24))))
                            .diskCacheStrategy(cacheStrategy))
                            .placeholder(2131230873)).into((ImageView) cardBinding.thumbnail);
                } else {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                            .load(AppUtils.getHqThumbnailUrl(videoId))
                            .error(Glide.with(activity).load(AppUtils.getDefaultThumbnailUrl(videoId)))
                            .diskCacheStrategy(cacheStrategy)).placeholder(2131230873)).into((ImageView) cardBinding.thumbnail);
                }
                // Rows are striped by parity: positions 0, 2 and 4 get the first color, and 1, 3
                // and 5 get the second.
                if (n % 2 == 0) {
                    ((LinearLayout) cardBinding.background).setBackgroundColor(activity.getResources().getColor(2131100985));
                } else {
                    ((LinearLayout) cardBinding.background).setBackgroundColor(activity.getResources().getColor(2131099710));
                }
                // The GIF shows only for a live status of exactly "1"; any other string hides it,
                // and a null status throws here.
                if (((NavigationLiveClassDataModel) list.get(n)).getLiveStatus().equals("1")) {
                    ((GifImageView) cardBinding.liveIndicator).setVisibility(View.VISIBLE);
                } else {
                    ((GifImageView) cardBinding.liveIndicator).setVisibility(View.GONE);
                }
                ((Button) cardBinding.actionButton).setOnClickListener(new ItemClickListener(
                        n,
                        3,
                        this
                ));
                // The chosen drawable sits at the start edge of the button, which is the left edge
                // in left-to-right layouts.
                Drawable drawable = this.loggedIn ? AppCompatResources.getDrawable(activity, 2131231653) : AppCompatResources.getDrawable(activity, 2131231683);
                ((Button) cardBinding.actionButton).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                return;
            }
            default: {
                MediaRowViewHolder videoViewHolder2 = (MediaRowViewHolder) holder;
                NavigationLiveClassDataModel navigationLiveClassDataModel = (NavigationLiveClassDataModel) this.items.get(n);
                navigationLiveClassDataModel.toString();
                AppLogger.log();
                videoViewHolder2.titleView.setText(navigationLiveClassDataModel.getTitle());
                String videoId = navigationLiveClassDataModel.getVideoId();
                boolean isLink = videoId.startsWith("https://");
                DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
                FragmentActivity activity = this.activity;
                ImageView thumbnail = videoViewHolder2.thumbnail;
                if (isLink) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                            .load(AppUtils.getHqThumbnailUrl(videoId.substring(24)))
                            .error(Glide.with(activity)
                                    .load(AppUtils.getDefaultThumbnailUrl(videoId.substring(24))))
                            .diskCacheStrategy(cacheStrategy))
                            .placeholder(2131230873)).into(thumbnail);
                } else {
                    // Only this style clips plain IDs, keeping the first 11 characters. For
                    // example, "abcdefghijkXYZ" becomes "abcdefghijk", while shorter IDs and https
                    // links are not clipped.
                    if (videoId.length() > 11) {
                        videoId = videoId.substring(0, 11);
                    }
                    ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                            .load(AppUtils.getHqThumbnailUrl(videoId))
                            .error(Glide.with(activity).load(AppUtils.getDefaultThumbnailUrl(videoId)))
                            .diskCacheStrategy(cacheStrategy)).placeholder(2131230873)).into(thumbnail);
                }
                // Both branches set the visibility, so a recycled row never keeps the date or the
                // visibility of an earlier entry.
                boolean noDate = AppUtils.isNullOrEmpty(navigationLiveClassDataModel.getDateAndTime());
                TextView subtitleView = videoViewHolder2.subtitleView;
                if (noDate) {
                    subtitleView.setVisibility(View.GONE);
                } else {
                    subtitleView.setVisibility(View.VISIBLE);
                    subtitleView.setText(navigationLiveClassDataModel.getDateAndTime());
                }
                // The button listener gets this adapter and the entry, while the row container's
                // listener gets the holder; each is built with its own numeric mode.
                videoViewHolder2.actionButton.setOnClickListener(new ActionClickListener3(17, this, navigationLiveClassDataModel));
                videoViewHolder2.container.setOnClickListener(new ClickHandler(videoViewHolder2, 23));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        switch (this.viewType) {
            case 0: {
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131559073, viewGroup, false);
                // Tracks the ID under test, so the exception below names the first view missing
                // from the card layout.
                int binding_id = 2131363059;
                GifImageView liveIndicator = (GifImageView) ViewFinder.findView(2131363059, itemView);
                if (liveIndicator != null) {
                    binding_id = 2131364635;
                    Button actionButton = (Button) ViewFinder.findView(2131364635, itemView);
                    if (actionButton != null) {
                        binding_id = 2131364636;
                        // This text view is only checked for presence in style 0 and is not kept
                        // in the binding.
                        if ((TextView) ViewFinder.findView(2131364636, itemView) != null) {
                            LinearLayout rootLayout = (LinearLayout) itemView;
                            binding_id = 2131364638;
                            ImageView thumbnail = (ImageView) ViewFinder.findView(2131364638, itemView);
                            if (thumbnail != null) {
                                binding_id = 2131364639;
                                TextView titleView = (TextView) ViewFinder.findView(2131364639, itemView);
                                if (titleView != null) {
                                    // The root layout fills two slots of the binding; the row
                                    // background that bind tints is taken from the binding.
                                    CardBinding cardBinding = new CardBinding(rootLayout, liveIndicator, actionButton, rootLayout, thumbnail, titleView);
                                    // The binding is assigned after the holder is constructed, so
                                    // it is unset until this line runs.
                                    ChatDelayRunnable simpleHolder = new ChatDelayRunnable(rootLayout);
                                    simpleHolder.binding = cardBinding;
                                    return simpleHolder;
                                }
                            }
                        }
                    }
                }
                String resName = itemView.getResources().getResourceName(binding_id);
                throw new NullPointerException("Missing required view with ID: " + resName);
            }
            default: {
                // Style 1 uses unchecked findViewById calls, so a missing view shows up later as a
                // NullPointerException during bind rather than here.
                View itemView = ActivityUtils.inflateLayout(viewGroup, 2131559073, viewGroup, false);
                MediaRowViewHolder videoHolder = new MediaRowViewHolder(itemView);
                videoHolder.thumbnail = (ImageView) itemView.findViewById(2131364638);
                videoHolder.titleView = (TextView) itemView.findViewById(2131364639);
                GifImageView liveIndicator = (GifImageView) itemView.findViewById(2131363059);
                videoHolder.subtitleView = (TextView) itemView.findViewById(2131364636);
                videoHolder.actionButton = (Button) itemView.findViewById(2131364635);
                // Style 1 also looks up a container view for whole-row clicks, which style 0 never
                // fetches.
                videoHolder.container = (LinearLayout) itemView.findViewById(2131364637);
                return videoHolder;
            }
        }
    }
}
