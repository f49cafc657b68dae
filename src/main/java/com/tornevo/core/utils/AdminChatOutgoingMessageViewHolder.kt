/*
 * Binds an outgoing chat message using the same layout rules as the incoming text holder: text by
 * default, a fixed icon for video or pdf, and an audio player for audio. The differences are the
 * integer arguments passed to FileSizeTask and the listeners, and the listener classes used. The
 * payload must be a ChatMessageRenderer, and it is shared by the player's listener and the row's
 * listener.
 */
package com.tornevo.core.utils

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tornevo.core.adapter.ActionClickListener
import com.tornevo.core.model.AUUIChatModel
import com.google.android.exoplayer2.ui.PlayerView
import tasks.FileSizeTask
import com.stfalcon.chatkit.commons.models.IMessage
import listeners.ChatMessageRenderer

class AdminChatOutgoingMessageViewHolder(itemView: View, payload: Any?) : com.stfalcon.chatkit.messages.MessageHolders.OutgoingTextMessageViewHolder<IMessage>(itemView, payload) {
  public override fun onBind(attachment: IMessage) {
    // Only AUUIChatModel messages can be bound; any other IMessage throws ClassCastException.
    this.bind(attachment as AUUIChatModel)
  }

  fun bind(chatMessage: AUUIChatModel) {
    super.onBind(chatMessage)
    // Throws ClassCastException unless payload is a ChatMessageRenderer.
    val clickListener = this.payload as ChatMessageRenderer
    val imageView: ImageView = this.itemView.findViewById(2131361939)
    val playerView: PlayerView = this.itemView.findViewById(2131361961)
    val messageTextView: TextView = this.itemView.findViewById(2131363193)

    // This reset is needed because holders are reused; it ensures a row last bound as audio or
    // video starts again as text-only.
    playerView.visibility = View.GONE
    imageView.visibility = View.GONE
    messageTextView.visibility = View.VISIBLE

    // Both type and url must be non-empty to leave the text-only layout; type matching below
    // ignores case.
    if (!AppUtils.isNullOrEmpty(chatMessage.type) && !AppUtils.isNullOrEmpty(chatMessage.url)) {
      if ((chatMessage.type?.equals("video", ignoreCase = true)) == true) {
        imageView.visibility = View.VISIBLE
        com.bumptech.glide.Glide.with(this.itemView).load(2131231869).into(imageView)
      } else if ((chatMessage.type?.equals("pdf", ignoreCase = true)) == true) {
        imageView.visibility = View.VISIBLE
        com.bumptech.glide.Glide.with(this.itemView).load(2131231655).into(imageView)
      } else if ((chatMessage.type?.equals("audio", ignoreCase = true)) == true) {
        // Audio replaces the text with the player instead of showing them together.
        messageTextView.visibility = View.GONE
        playerView.visibility = View.VISIBLE
        // Set up the audio player on the main thread
        Handler(Looper.getMainLooper()).post(
          FileSizeTask(
            this,
            playerView,
            chatMessage,
            13
          )
        )
        // The player and the whole row both use ChatItemClickListener with the same renderer and
        // message, and differ only in the last argument, 0 here and 1 for the row.
        playerView.setOnClickListener(ChatItemClickListener(
          clickListener,
          this,
          chatMessage,
          0
        ))
      }
    }

    this.itemView.setOnClickListener(ChatItemClickListener(
      clickListener,
      this,
      chatMessage,
      1
    ))
    // The image listener is attached on every bind, even when the image stays hidden.
    imageView.setOnClickListener(ActionClickListener(this, 8))
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
