/*
 * Binds an image message with an optional caption. It loads the image from the message url, or
 * from its image field when the url is empty, and shows the caption with web links made tappable.
 * Each view is hidden when its source is empty, so a recycled row never shows stale content.
 */
package com.tornevo.core.utils

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import com.tornevo.core.model.AUUIChatModel
import com.stfalcon.chatkit.utils.RoundedImageView
import com.stfalcon.chatkit.commons.models.MessageContentType
import listeners.ChatMessageRenderer
import com.bumptech.glide.load.engine.DiskCacheStrategy

class AdminChatOutgoingImageViewHolder(itemView: View, payload: Any?) : com.stfalcon.chatkit.messages.MessageHolders.IncomingImageMessageViewHolder<MessageContentType.Image>(itemView, payload) {
  public override fun onBind(attachment: MessageContentType.Image) {
    this.bind(attachment as AUUIChatModel)
  }

  fun bind(chatMessage: AUUIChatModel) {
    super.onBind(chatMessage)
    val clickListener = this.payload as ChatMessageRenderer
    val messageTextView: TextView = this.itemView.findViewById(2131363193)
    val imageView: RoundedImageView = this.itemView.findViewById(2131362869)
    // The image is made visible first so that a row hidden on an earlier bind reappears; the final
    // branch hides it again when there is nothing to load.
    imageView.visibility = View.VISIBLE
    // takeIf yields null for an empty url, so the elvis falls back to image; for example, url ""
    // with image set loads the image.
    val urlToLoad = chatMessage.url.takeIf { !AppUtils.isNullOrEmpty(it) } ?: chatMessage.image

    if (!AppUtils.isNullOrEmpty(chatMessage.userComment)) {
      messageTextView.visibility = View.VISIBLE
      messageTextView.text = chatMessage.userComment
      try {
        val text = messageTextView.text.toString()
        // Links are added only when WEB_URL finds a match anywhere in the caption, and
        // LinkMovementMethod lets those links respond to taps; any exception is printed and the
        // caption stays plain text.
        if (android.util.Patterns.WEB_URL.matcher(text).find()) {
          Linkify.addLinks(messageTextView, Linkify.WEB_URLS)
          messageTextView.movementMethod = LinkMovementMethod.getInstance()
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    } else {
      messageTextView.visibility = View.GONE
    }

    if (!AppUtils.isNullOrEmpty(urlToLoad)) {
      com.bumptech.glide.Glide.with(imageView)
        .load(urlToLoad)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(imageView)
    } else {
      imageView.visibility = View.GONE
    }
  }
}
