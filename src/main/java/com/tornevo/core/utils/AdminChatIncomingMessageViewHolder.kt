/*
 * Binds an incoming chat message into a row that can show its text, a fixed icon for video or pdf
 * attachments, or an audio player. The chatkit adapter calls onBind, which casts the message to
 * AUUIChatModel and hands it to bind. bind runs the base binding, resets the views to text-only,
 * then picks a layout from the message type. The payload given at construction must be a
 * ChatMessageRenderer, and the audio player's listener receives it.
 */
package com.tornevo.core.utils

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tornevo.core.activity.DemoRequestClickListener
import com.tornevo.core.adapter.GenericClickListener
import com.tornevo.core.adapter.MultiClickListener
import com.tornevo.core.model.AUUIChatModel
import com.google.android.exoplayer2.ui.PlayerView
import tasks.FileSizeTask
import com.stfalcon.chatkit.commons.models.IMessage
import listeners.ChatMessageRenderer

class AdminChatIncomingMessageViewHolder(itemView: View, payload: Any?) :
  com.stfalcon.chatkit.messages.MessageHolders.IncomingTextMessageViewHolder<IMessage>(itemView, payload) {
  /**
   * The cast assumes the adapter sends only AUUIChatModel items to this holder; any other IMessage
   * throws ClassCastException.
   */
  public override fun onBind(attachment: IMessage) {
    this.bind(attachment as AUUIChatModel)
  }

  fun bind(chatMessage: AUUIChatModel) {
    super.onBind(chatMessage)
    // Throws ClassCastException when payload is not a ChatMessageRenderer.
    val clickListener = this.payload as ChatMessageRenderer
    val imageView: ImageView = this.itemView.findViewById(2131361939)
    val playerView: PlayerView = this.itemView.findViewById(2131361961)
    val messageTextView: TextView = this.itemView.findViewById(2131363193)

    // Holders are recycled, so every view is reset first; without this, a row last bound as audio
    // would keep its player visible for a plain text message.
    playerView.visibility = View.GONE
    imageView.visibility = View.GONE
    messageTextView.visibility = View.VISIBLE

    // Attachments are handled only when both type and url are non-empty; for example, type "audio"
    // with an empty url stays a text-only row.
    if (!AppUtils.isNullOrEmpty(chatMessage.type) && !AppUtils.isNullOrEmpty(chatMessage.url)) {
      // Matching ignores case, so "VIDEO" takes this branch, while an unmatched type such as
      // "image" keeps the text-only layout.
      if ((chatMessage.type?.equals("video", ignoreCase = true)) == true) {
        imageView.visibility = View.VISIBLE
        com.bumptech.glide.Glide.with(this.itemView).load(2131231869).into(imageView)
      } else if ((chatMessage.type?.equals("pdf", ignoreCase = true)) == true) {
        imageView.visibility = View.VISIBLE
        com.bumptech.glide.Glide.with(this.itemView).load(2131231655).into(imageView)
      } else if ((chatMessage.type?.equals("audio", ignoreCase = true)) == true) {
        messageTextView.visibility = View.GONE
        playerView.visibility = View.VISIBLE
        // Set up the audio player on the main thread
        Handler(Looper.getMainLooper()).post(
          FileSizeTask(
            this,
            playerView,
            chatMessage,
            12
          )
        )
        // Player clicks are wired only in the audio branch; for every other type the player stays
        // hidden.
        playerView.setOnClickListener(
          MultiClickListener(
            clickListener,
            this,
            chatMessage,
            5
          )
        )
      }
    }

    // The row and image listeners are set on every bind whatever the type, replacing those from
    // any earlier binding.
    this.itemView.setOnClickListener(DemoRequestClickListener(28, chatMessage, this))
    imageView.setOnClickListener(GenericClickListener(this, 7))
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
