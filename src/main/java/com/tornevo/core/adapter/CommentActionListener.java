/*
 * Hands a comment to the adapter's secondary listener when its row is clicked. The constructor's
 * argument order fixes the mode. Adapter-first gives 0, which deletes the comment. Comment-first
 * gives 1, which selects a record built from the comment's user id, text and audio.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;

/** Click on a comment row of MultiViewAdapter mode 4: delete icon, or audio icon (two-argument form the other way round). */
public final class CommentActionListener implements View.OnClickListener {
    public final int mode;
    public final MultiViewAdapter adapter;
    public final DoubtCommentDataModel comment;

    public CommentActionListener(MultiViewAdapter adapter, DoubtCommentDataModel comment) {
        this.mode = 0;
        this.adapter = adapter;
        this.comment = comment;
    }

    public CommentActionListener(DoubtCommentDataModel comment, MultiViewAdapter adapter) {
        this.mode = 1;
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        // secondary must be a DoubtCommentListener when the click happens, or this cast throws.
        DoubtCommentListener listener = (DoubtCommentListener) adapter.secondary;
        if (mode == 0) {
            listener.deleteComment(comment);
        } else {
            listener.setSelectedRecord(new AllRecordModel(comment.getUserId(), comment.getComment(), comment.getAudio()));
        }
    }
}
