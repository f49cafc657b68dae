/*
 * Binds an incoming image message in a chat list, adding the sender's name, a role label, a
 * verified badge and an optional comment to what the base image holder shows. Every onBind
 * overload casts its argument to BroadcastAdapterModel and passes it to bindMessage, so any
 * message bound here must be that model or a ClassCastException follows.
 */
package com.tornevo.core.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.model.BroadcastAdapterModel;

public final class BroadcastCustomIncomingImageViewHolder extends com.stfalcon.chatkit.messages.MessageHolders.IncomingImageMessageViewHolder {
    public BroadcastCustomIncomingImageViewHolder(View view, Object payload) {
        super(view, payload);
    }

    @Override
    public final void onBind(Object message) {
        bindMessage((BroadcastAdapterModel) message);
    }

    @Override
    public final void onBind(com.stfalcon.chatkit.commons.models.IMessage message) {
        bindMessage((BroadcastAdapterModel) message);
    }

    @Override
    public final void onBind(com.stfalcon.chatkit.commons.models.MessageContentType.Image message) {
        bindMessage((BroadcastAdapterModel) message);
    }

    /**
     * super.onBind runs first so the base holder binds the image before the extra header views are
     * filled in.
     */
    public final void bindMessage(BroadcastAdapterModel message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        super.onBind(message);

        View view = this.itemView;
        TextView userName = view.findViewById(R.id.userName);
        ImageView verifyFlag = view.findViewById(R.id.verifyFlag);
        TextView role = view.findViewById(R.id.role);
        TextView userComment = view.findViewById(R.id.userComment);

        userName.setText(message.getUserName());
        // Holders are reused for other rows, so both branches set the visibility; GONE also
        // removes the comment's space when it is null or empty.
        if (!AppUtils.isNullOrEmpty(message.getUserComment())) {
            userComment.setVisibility(View.VISIBLE);
            userComment.setText(message.getUserComment());
        } else {
            userComment.setVisibility(View.GONE);
        }

        // A sender counts as admin when the name equals "admin" in any case, or when the user id
        // is exactly "-1". For example, name "ADMIN" with id "5" shows the badge and "• Admin",
        // and so does id "-1" with any name.
        if (kotlin.text.StringsKt.equals(message.getUserName(), "admin", true) || kotlin.jvm.internal.Intrinsics.areEqual(message.getUserId(), "-1")) {
            verifyFlag.setVisibility(View.VISIBLE);
            role.setText("\u2022 Admin");
            userName.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color._11c26d));
        } else {
            verifyFlag.setVisibility(View.GONE);
            role.setText("\u2022 User");
            userName.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.selector));
        }
    }
}
