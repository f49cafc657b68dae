package com.tornevo.core.utils

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import com.tornevo.core.listener.ChatMessageClickListener
import com.tornevo.core.model.AUUIChatModel
import com.stfalcon.chatkit.utils.RoundedImageView

class AdminChatOutgoingImageViewHolder(itemView: View, payload: Any?) : com.stfalcon.chatkit.messages.g_2(itemView, payload) {
  public override fun w(attachment: X3.c_2) {
    this.bind(attachment as AUUIChatModel)
  }

  public override fun u(message: X3.a_2) {
    this.bind(message as AUUIChatModel)
  }

  public override fun t(item: Any) {
    this.bind(item as AUUIChatModel)
  }

  fun bind(chatMessage: AUUIChatModel) {
    super.w(chatMessage)
    val clickListener = this.v as ChatMessageClickListener
    val messageTextView: TextView = this.a.findViewById(2131363193)
    val imageView: RoundedImageView = this.a.findViewById(2131362869)
    // Shown again on each bind because an earlier message may have hidden it.
    imageView.visibility = View.VISIBLE
    // The url wins; image is used only when url is empty.
    val urlToLoad = chatMessage.url.takeIf { !AppUtils.isEmpty(it) } ?: chatMessage.image

    if (!AppUtils.isEmpty(chatMessage.userComment)) {
      messageTextView.visibility = View.VISIBLE
      messageTextView.text = chatMessage.userComment
      try {
        val text = messageTextView.text.toString()
        // Links are added only when a web URL is present, so plain comments keep normal touch
        // handling.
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

    if (!AppUtils.isEmpty(urlToLoad)) {
      com.bumptech.glide.Glide.with(imageView)
        .load(urlToLoad)
        .diskCacheStrategy(D1.n_2.a)
        .into(imageView)
    } else {
      imageView.visibility = View.GONE
    }
  }
}
