package com.tornevo.core.adapter;

/** A screen that answers a comment tapped in CommentsAdapter. */
public interface ReplyCallback extends CommentReplyListener {
}
