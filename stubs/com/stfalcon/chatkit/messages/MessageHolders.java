/*
 * Stand-in for chatkit's MessageHolders (not served): only the base view holders that the app's
 * chat holders extend (incoming text, incoming image, outgoing text), each keeping the payload
 * it was made with. The app's holders find and fill their own views.
 */
package com.stfalcon.chatkit.messages;

import android.view.View;

import com.stfalcon.chatkit.commons.ViewHolder;

public class MessageHolders {

    public abstract static class BaseMessageViewHolder<MESSAGE> extends ViewHolder<MESSAGE> {
        protected Object payload;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }
    }

    public static class IncomingTextMessageViewHolder<MESSAGE> extends BaseMessageViewHolder<MESSAGE> {
        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }

        @Override
        public void onBind(MESSAGE message) {
        }
    }

    public static class IncomingImageMessageViewHolder<MESSAGE> extends BaseMessageViewHolder<MESSAGE> {
        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }

        @Override
        public void onBind(MESSAGE message) {
        }
    }

    public static class OutgoingTextMessageViewHolder<MESSAGE> extends BaseMessageViewHolder<MESSAGE> {
        public OutgoingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }

        @Override
        public void onBind(MESSAGE message) {
        }
    }
}
