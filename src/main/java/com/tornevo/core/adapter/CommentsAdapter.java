package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.RecordedCommentModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Comments of a video, newest first as the screen keeps them. Each entry is a map from the
 * comment's key to the comment. A screen that is a CommentReplyListener is told when a comment
 * with a key is tapped.
 */
public final class CommentsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final CommentReplyListener listener;
    public List comments = new ArrayList();

    public CommentsAdapter(Context context) {
        this.context = context;
        this.listener = context instanceof CommentReplyListener ? (CommentReplyListener) context : null;
    }

    /** Keeps the caller's list by reference and redraws. */
    public void setComments(List<? extends Map<String, ? extends RecordedCommentModel>> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveChatViewHolder h = (LiveChatViewHolder) holder;
        Map map = (Map) comments.get(position);
        RecordedCommentModel comment = (RecordedCommentModel) map.values().iterator().next();
        h.userName.setText(comment.getUserName());
        h.userComment.setText(comment.getUserComment());
        h.postedAt.setText(comment.getPostedAt() == null ? "" : String.valueOf(comment.getPostedAt()));
        h.itemView.setOnClickListener(new ReplyClickListener(this, position, 2));
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same row as the live chat: name, comment and time.
        View view = LayoutInflater.from(context).inflate(2131558775, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        LiveChatViewHolder holder = new LiveChatViewHolder(view);
        holder.container = view.findViewById(2131363036);
        holder.userName = view.findViewById(2131363267);
        holder.userComment = view.findViewById(2131362230);
        holder.postedAt = view.findViewById(2131364389);
        return holder;
    }
}
