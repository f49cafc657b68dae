/*
 * Shows live chat messages in a RecyclerView. onCreateViewHolder inflates item_chat at full width
 * and caches its three text views in the holder. onBindViewHolder then fills them from the
 * LiveChatModel at that position. Each entry of items must be a LiveChatModel, or the bind cast
 * throws.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.LiveChatModel;

import config.AppConfig;
import formatting.DateFormatter;
import logging.AppLogger;

import java.util.List;

public final class OverlayLiveChatAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Raw list read on every count and bind. It is public and not final, so the adapter reflects
     * whatever list it currently holds.
     */
    public List items;

    public OverlayLiveChatAdapter(Context context, List liveClasses) {
        this.context = context;
        this.items = liveClasses;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LiveChatViewHolder holder;
        View view = LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false);
        // Replaces the inflated layout params so each row spans the parent's width and wraps its
        // height.
        view.setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder = new LiveChatViewHolder(view);
        holder.userName = (TextView) view.findViewById(R.id.textViewTitel);
        holder.userComment = (TextView) view.findViewById(R.id.userComment);
        holder.postedAt = (TextView) view.findViewById(R.id.posted_at);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LiveChatViewHolder trueHolder = (LiveChatViewHolder) holder;
        LiveChatModel model = (LiveChatModel) items.get(position);
        model.toString();
        AppLogger.log();
        trueHolder.userName.setText(model.getUserName());
        // The auto-link mask is set before setText because TextView applies it when text is set.
        // Links are enabled only when AppConfig allows them.
        if (AppConfig.isLinkifyEnabled()) {
            trueHolder.userComment.setAutoLinkMask(Linkify.ALL);
            trueHolder.userComment.setMovementMethod(LinkMovementMethod.getInstance());
        }
        trueHolder.userComment.setText(model.getUserComment());
        // Rows are recycled, so a null posting time must hide the view explicitly rather than
        // leave an earlier row's time showing.
        if (model.getPostedAt() != null) {
            trueHolder.postedAt.setVisibility(View.VISIBLE);
            trueHolder.postedAt.setText(DateFormatter.formatTime(String.valueOf(model.getPostedAt())));
        } else
            trueHolder.postedAt.setVisibility(View.GONE);
    }

}
