/*
 * Shows live chat messages as rows with a name, a comment and an optional time. Each row is
 * inflated from item_chat with its three text views looked up once, then filled from the
 * LiveChatModel at its position. The list is read on every count and bind, so changes the caller
 * makes appear only after it notifies the adapter.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.LiveChatModel;

import formatting.DateFormatter;

import java.util.List;

/** Chat list shown over a browser-live screen share; messages is kept by reference. */
public final class BrowserLiveChatAdapter extends RecyclerView.Adapter {
    public List messages;

    public BrowserLiveChatAdapter(List messages) {
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false);
        // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the list's
        // width and is as tall as its text.
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        LiveChatViewHolder holder = new LiveChatViewHolder(view);
        holder.userName = view.findViewById(R.id.textViewTitel);
        holder.userComment = view.findViewById(R.id.userComment);
        holder.postedAt = view.findViewById(R.id.posted_at);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveChatViewHolder h = (LiveChatViewHolder) holder;
        // Every element must be a LiveChatModel, or this cast throws.
        LiveChatModel model = (LiveChatModel) messages.get(position);
        h.userName.setText(model.getUserName());
        h.userComment.setText(model.getUserComment());
        // Rows are recycled, so visibility is set in both branches. A reused row that hid its time
        // must show it again for a message that has one.
        if (model.getPostedAt() != null) {
            h.postedAt.setVisibility(View.VISIBLE);
            h.postedAt.setText(DateFormatter.formatTime(String.valueOf(model.getPostedAt())));
        } else {
            h.postedAt.setVisibility(View.GONE);
        }
    }
}
