/*
 * Shows live chat messages as rows, each with a user name, a comment and an optional post time.
 * onCreateViewHolder resolves each row's child views, and onBindViewHolder fills them and colours
 * the background by whether the user ID is "-1". When AppConfig enables it, bind also turns links
 * in the comment into clickable text. The message list is held by reference, and its items are
 * cast to LiveChatModel.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;

import com.tornevo.core.model.LiveChatModel;

import config.AppConfig;
import formatting.DateFormatter;

import java.util.List;

public final class LiveChatAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Raw list in which every element must be a LiveChatModel, or binding throws
     * ClassCastException.
     */
    public List messages;

    public LiveChatAdapter(Context context, List messages) {
        super();
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveChatViewHolder h = (LiveChatViewHolder) holder;
        LiveChatModel model = (LiveChatModel) messages.get(position);
        h.userName.setText(model.getUserName());
        h.userComment.setText(model.getUserComment());
        // A message without a post time hides the time view, so a recycled row does not keep an
        // earlier message's time. Otherwise the value goes through String.valueOf and
        // DateFormatter.formatTime.
        if (model.getPostedAt() != null) {
            h.postedAt.setVisibility(View.VISIBLE);
            h.postedAt.setText(DateFormatter.formatTime(String.valueOf(model.getPostedAt())));
        } else {
            h.postedAt.setVisibility(View.GONE);
        }

        // User ID "-1" gets a different background colour from all other users. equals is called
        // on the ID itself, so a null ID throws here.
        if (model.getUserId().equals("-1")) {
            h.container.setBackgroundColor(context.getResources().getColor(2131100186));
        } else {
            h.container.setBackgroundColor(context.getResources().getColor(2131100985));
        }

        // Text colours are set again on every bind, not once when the row is created.
        h.userComment.setTextColor(context.getResources().getColor(2131099715));
        h.postedAt.setTextColor(context.getResources().getColor(2131099715));
        h.userName.setTextColor(context.getResources().getColor(2131100058));

        if (AppConfig.isLinkifyEnabled()) {
            // Mask 15 combines the Linkify flags WEB_URLS (1), EMAIL_ADDRESSES (2), PHONE_NUMBERS
            // (4) and MAP_ADDRESSES (8). The text is set again after the mask so the links are
            // generated, and LinkMovementMethod makes them respond to taps.
            h.userComment.setAutoLinkMask(15);
            h.userComment.setMovementMethod(LinkMovementMethod.getInstance());
            h.userComment.setText(model.getUserComment());
        }
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent but not attached to it. Its layout params are
        // then replaced so it fills the width and wraps its height.
        View view = LayoutInflater.from(context).inflate(2131558775, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The holder's view fields are assigned here, not in its constructor, so only holders made
        // by this adapter have them set.
        LiveChatViewHolder holder = new LiveChatViewHolder(view);
        holder.container = view.findViewById(2131363036);
        holder.userName = view.findViewById(2131363267);
        holder.userComment = view.findViewById(2131362230);
        holder.postedAt = view.findViewById(2131364389);
        return holder;
    }
}
