package com.tornevo.core.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.model.BroadcastAdapterModel;

public final class BroadcastCustomIncomingImageViewHolder extends com.stfalcon.chatkit.messages.g_2 {
    public BroadcastCustomIncomingImageViewHolder(View view, Object payload) {
        super(view, payload);
    }

    @Override
    public final void t(Object message) {
        bindMessage((BroadcastAdapterModel) message);
    }

    @Override
    public final void u(X3.a_2 message) {
        bindMessage((BroadcastAdapterModel) message);
    }

    @Override
    public final void w(X3.c_2 message) {
        bindMessage((BroadcastAdapterModel) message);
    }

    public final void bindMessage(BroadcastAdapterModel message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        super.w(message);

        View view = this.a;
        TextView userName = view.findViewById(R.id.userName);
        ImageView verifyFlag = view.findViewById(R.id.verifyFlag);
        TextView role = view.findViewById(R.id.role);
        TextView userComment = view.findViewById(R.id.userComment);

        userName.setText(message.getUserName());
        if (!AppUtils.isNullOrEmpty(message.getUserComment())) {
            userComment.setVisibility(View.VISIBLE);
            userComment.setText(message.getUserComment());
        } else {
            userComment.setVisibility(View.GONE);
        }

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
