package com.tornevo.core.adapter;

import com.tornevo.core.model.RecordedCommentModel;

import java.util.Map;

/** Told which comment the user wants to reply to; the map holds the comment under its key. */
public interface CommentReplyListener {
    void reply(Map<String, ? extends RecordedCommentModel> comment);
}
