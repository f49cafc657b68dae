/*
 * Shows a list of channel videos: each row gets the medium thumbnail and the title from its
 * YoutubeChannelVideoItemModel, plus two click listeners. context and items are public and must be
 * set before the list is shown, since every method reads them directly.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.YoutubeChannelVideoItemModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

public final class YoutubeChannelVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<YoutubeChannelVideoItemModel> items;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Throws NullPointerException if items has not been assigned.
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoThumbViewHolder videoThumbViewHolder = (VideoThumbViewHolder) holder;
        ImageView imageView = videoThumbViewHolder.thumbnail;
        Context context = this.context;
        List<YoutubeChannelVideoItemModel> list = this.items;
        AppUtils.loadImage(context, imageView, list.get(position).getYoutubeChannelVideoSnippetModel().getYoutubeChannelVideoThumbnailModel().getYoutubeChannelVideoThumbnailMedium().getUrl());
        videoThumbViewHolder.title.setText(list.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
        list.get(position).getId().getVideoId();
        // Set on every bind, so a recycled holder always shows the button.
        videoThumbViewHolder.actionButton.setVisibility(View.VISIBLE);
        // Each bind attaches new listeners that carry this position: kind 0 for the action button,
        // kind 1 for the thumbnail.
        videoThumbViewHolder.actionButton.setOnClickListener(new VideoItemClickListener(this, position, 0));
        videoThumbViewHolder.thumbnail.setOnClickListener(new VideoItemClickListener(this, position, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are applied.
        View inflate = LayoutInflater.from(this.context).inflate(2131559389, viewGroup, false);
        VideoThumbViewHolder videoThumbViewHolder = new VideoThumbViewHolder(inflate);
        // The three child views are looked up once here, so binding only reads the stored fields.
        videoThumbViewHolder.thumbnail = (ImageView) inflate.findViewById(2131364775);
        videoThumbViewHolder.title = (TextView) inflate.findViewById(2131364776);
        videoThumbViewHolder.actionButton = (ImageButton) inflate.findViewById(2131364754);
        return videoThumbViewHolder;
    }
}
