/*
 * Forwards a tapped comment to the adapter's reply listener when one is set. The comment is the
 * Map taken from the adapter's comments at the position captured at construction.
 */
package com.tornevo.core.adapter;

import android.view.View;

import java.util.Map;
import java.util.Set;

public final class ReplyClickListener implements View.OnClickListener {
    public final int actionType;
    public final CommentsAdapter owner;
    public final int position;

    public ReplyClickListener(CommentsAdapter owner, int position, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        // The position is fixed when the listener is created; if the list changes without a
        // rebind, it indexes whatever entry now sits at that position.
        int i2 = this.position;
        CommentsAdapter noteCommentAdapter = this.owner;
        // Codes 0 and 1 forward unconditionally, and a null listener makes every code a no-op.
        CommentReplyListener listener = null;
        switch (i) {
            case 0:
                listener = noteCommentAdapter.listener;
                if (listener != null) {
                    Object obj = noteCommentAdapter.comments.get(i2);
                    listener.reply((Map) obj);
                }
                break;
            case 1:
                listener = noteCommentAdapter.listener;
                if (listener != null) {
                    Object obj = noteCommentAdapter.comments.get(i2);
                    listener.reply((Map) obj);
                }
                break;
            default:
                // The default code forwards only when the map's first key is a non-empty string.
                // An empty map makes first() throw, and a key that is not a CharSequence fails the
                // cast.
                Set keySet = ((Map) noteCommentAdapter.comments.get(i2)).keySet();
                int length = ((CharSequence) kotlin.collections.CollectionsKt.first(keySet)).length();
                if (length > 0) {
                    listener = noteCommentAdapter.listener;
                    if (listener != null) {
                        Object obj = noteCommentAdapter.comments.get(i2);
                        listener.reply((Map) obj);
                    }
                }
        }
    }
}
