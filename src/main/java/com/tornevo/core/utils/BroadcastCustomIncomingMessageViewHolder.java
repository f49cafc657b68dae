/*
 * Binds an incoming text message in a chat list with the sender's name, an admin or user role
 * label and a verified badge. It also shows an attachment-type icon for video, pdf or audio
 * messages that carry a URL. Each onBind overload casts to BroadcastAdapterModel and routes to
 * bindMessage, which runs the base text binding first. It then sets the header views and attaches
 * fresh click listeners for the whole row and for the icon.
 */
package com.tornevo.core.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ClickActionListener;
import com.tornevo.core.adapter.ActionClickListener;
import com.tornevo.core.model.BroadcastAdapterModel;
import com.bumptech.glide.Glide;

public final class BroadcastCustomIncomingMessageViewHolder extends com.stfalcon.chatkit.messages.MessageHolders.IncomingTextMessageViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public BroadcastCustomIncomingMessageViewHolder(View view, Object payload) {
        super(view, payload);
    }

    @Override
    public final void onBind(Object message) {
        this.bindMessage((BroadcastAdapterModel) message);
    }

    @Override
    public final void onBind(com.stfalcon.chatkit.commons.models.IMessage message) {
        this.bindMessage((BroadcastAdapterModel) message);
    }

    /**
     * A non-null message is required, and the message must be a BroadcastAdapterModel because of
     * the casts in the onBind overloads.
     */
    public final void bindMessage(final BroadcastAdapterModel message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        super.onBind(message);

        View view = this.itemView;
        TextView userName = view.findViewById(R.id.userName);
        ImageView verifyFlag = view.findViewById(R.id.verifyFlag);
        TextView role = view.findViewById(R.id.role);
        ImageView imageType = view.findViewById(R.id.imageType);

        userName.setText(message.getUserName());

        // The admin rule here matches the one in the image holder: the name equals "admin"
        // ignoring case, or the id is "-1".
        if (kotlin.text.StringsKt.equals(message.getUserName(), "admin", true) || kotlin.jvm.internal.Intrinsics.areEqual(message.getUserId(), "-1")) {
            verifyFlag.setVisibility(View.VISIBLE);
            role.setText("\u2022 Admin");
            userName.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color._11c26d));
        } else {
            verifyFlag.setVisibility(View.GONE);
            role.setText("\u2022 User");
            userName.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.selector));
        }

        // The icon is hidden first so that a reused holder does not keep an earlier row's icon.
        // Both the type and the URL must be non-empty, and the type is compared ignoring case. For
        // example, "PDF" with a URL shows the pdf icon, while "image" or a missing URL leaves it
        // hidden.
        imageType.setVisibility(View.GONE);
        if (!AppUtils.isNullOrEmpty(message.getType()) && !AppUtils.isNullOrEmpty(message.getUrl())) {
            if (kotlin.text.StringsKt.equals(message.getType(), "video", true)) {
                imageType.setVisibility(View.VISIBLE);
                Glide.with(view).load(R.drawable.video_icon_attachment).into(imageType);
            } else if (kotlin.text.StringsKt.equals(message.getType(), "pdf", true)) {
                imageType.setVisibility(View.VISIBLE);
                Glide.with(view).load(R.drawable.ic_round_picture_as_pdf_24).into(imageType);
            } else if (kotlin.text.StringsKt.equals(message.getType(), "audio", true)) {
                imageType.setVisibility(View.VISIBLE);
                Glide.with(view).load(R.drawable.ic_baseline_headset_24).into(imageType);
            }
        }

        // Listeners are replaced on every bind so that they act on the message now shown. The
        // icon's listener is set even while the icon is hidden.
        view.setOnClickListener(new ClickActionListener(29, message, this));
        imageType.setOnClickListener(new ActionClickListener(this, 9));
    }
}
