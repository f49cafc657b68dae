/*
 * Handles clicks on an outgoing chat message row. Every click first forwards the row view and its
 * message to the renderer; for a click type other than 0 it then opens the message's attachment, a
 * video in CustomExoPlayerActivity or a PDF in PdfViewerActivity, started from the row's context.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.CustomExoPlayerBundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import listeners.ChatMessageRenderer;

public final class ChatItemClickListener implements View.OnClickListener {
    /**
     * 0 only forwards the click; any other value also opens the attachment.
     */
    public final int clickType;
    public final ChatMessageRenderer clickCallback;
    public final AdminChatOutgoingMessageViewHolder viewHolder;
    public final AUUIChatModel chatModel;

    public ChatItemClickListener(ChatMessageRenderer renderer, AdminChatOutgoingMessageViewHolder holder, AUUIChatModel data, int type) {
        this.clickType = type;
        this.clickCallback = renderer;
        this.viewHolder = holder;
        this.chatModel = data;
    }

    @Override
    public void onClick(View view) {
        AUUIChatModel data = chatModel;
        ChatMessageRenderer callback = clickCallback;
        AdminChatOutgoingMessageViewHolder holder = viewHolder;

        switch (clickType) {
            case 0:
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                callback.onItemClick(itemView, data);
                break;

            default:
                View itemViewLocal = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemViewLocal, "itemView");
                callback.onItemClick(itemViewLocal, data);

                // An attachment needs both a type and a URL; if AppUtils.isNullOrEmpty holds for
                // either, the click ends after the renderer call.
                if (AppUtils.isNullOrEmpty(data.getType()) || AppUtils.isNullOrEmpty(data.getUrl())) {
                    break;
                }

                // Matching ignores case, so "Video" or "PDF" qualify; any other type, such as
                // "image", opens nothing.
                boolean isVideo = StringsKt.equals(data.getType(), "video", true);
                if (isVideo) {
                    Context ctx = itemViewLocal.getContext();
                    Intent player = new Intent(ctx, CustomExoPlayerActivity.class);
                    String url = data.getUrl();
                    Intrinsics.checkNotNull(url);
                    String comment = data.getUserComment();
                    // This throws if the user comment is null, so a video message needs one, while
                    // the PDF branch passes the comment as title without a check.
                    Intrinsics.checkNotNullExpressionValue(comment, "getUserComment(...)");
                    player.putExtra("model", new CustomExoPlayerBundle(url, comment));
                    itemViewLocal.getContext().startActivity(player);
                } else if (StringsKt.equals(data.getType(), "pdf", true)) {
                    Context ctx = itemViewLocal.getContext();
                    Intent viewer = new Intent(ctx, PdfViewerActivity.class);
                    String targetUrl = data.getUrl();
                    Intrinsics.checkNotNull(targetUrl);
                    // The viewer reads the URL and title as separate extras, while the player gets
                    // both inside one CustomExoPlayerBundle under "model".
                    viewer.putExtra("url", targetUrl);
                    viewer.putExtra("title", data.getUserComment());
                    itemViewLocal.getContext().startActivity(viewer);
                }
                break;
        }
    }
}
