/*
 * Binds an image message in a group chat. It shows the sender's name, styled by role, an optional
 * comment, the image, and, for live video messages, a status area. bind first runs the base
 * binding and looks up every view. It then styles the sender and wires the image click, and
 * finally chooses the stream layout. The payload must be a GroupMessageClickListener. A live_video
 * message with a stream status shows its title when one is present. It then shows a join button
 * when the status is live, or a coloured status text for upcoming and any other status. Every
 * other message hides all four stream views. Each branch sets both visibility and content, so
 * state from a recycled row is overwritten.
 */
package com.tornevo.core.utils

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.tornevo.core.adapter.MultiClickListener
import com.tornevo.core.listener.GroupMessageClickListener
import com.tornevo.core.model.AdapterFolderCourseChatModel
import com.stfalcon.chatkit.utils.RoundedImageView
import java.util.Locale
import com.stfalcon.chatkit.commons.models.MessageContentType
import kotlin.jvm.internal.Intrinsics
import androidx.core.content.ContextCompat

class CustomIncomingImageViewHolder(itemView: View, payload: Any?) :
        com.stfalcon.chatkit.messages.MessageHolders.IncomingImageMessageViewHolder<MessageContentType.Image>(itemView, payload) {

    public override fun onBind(attachment: MessageContentType.Image) {
        // Only AdapterFolderCourseChatModel items can be bound here; any other image message
        // throws ClassCastException.
        this.bind(attachment as AdapterFolderCourseChatModel)
    }

    fun bind(chatMessage: AdapterFolderCourseChatModel) {
        super.onBind(chatMessage)

        val userNameTextView: TextView = this.itemView.findViewById(2131363195)
        val roleBadgeImageView: ImageView = this.itemView.findViewById(2131362004)
        val roleLabelTextView: TextView = this.itemView.findViewById(2131364173)
        val messageTextView: TextView = this.itemView.findViewById(2131363193)
        val roundedImageView: RoundedImageView = this.itemView.findViewById(2131362869)
        val button: Button = this.itemView.findViewById(2131362787)
        val messageTitle: TextView = this.itemView.findViewById(2131364641)
        val statusTextView: TextView = this.itemView.findViewById(2131362791)
        val streamIcon: ImageView = this.itemView.findViewById(2131363048)

        userNameTextView.text = chatMessage.userName

        // Throws ClassCastException unless payload is a GroupMessageClickListener.
        val messageClickListener = this.payload as GroupMessageClickListener
        Intrinsics.checkNotNull(messageClickListener)

        // An empty or null comment hides the text view, so no earlier comment from a reused row
        // stays visible.
        if (!AppUtils.isNullOrEmpty(chatMessage.userComment)) {
            messageTextView.visibility = View.VISIBLE
            messageTextView.text = chatMessage.userComment
        } else {
            messageTextView.visibility = View.GONE
        }

        // A sender counts as admin when userName equals "admin" in any case, or when userId is
        // exactly "-1". For example, userName "ADMIN" with userId "42" is admin. A null userName
        // makes the equals call null, so only the userId check decides.
        if (true == chatMessage.userName?.equals("admin", ignoreCase = true) || chatMessage.userId == "-1") {
            roleBadgeImageView.visibility = View.VISIBLE
            // The badge, the label and the name colour are all set in both branches, so a recycled
            // row never keeps the other role's styling.
            roleLabelTextView.text = "\u2022 Admin"
            userNameTextView.setTextColor(ContextCompat.getColor(this.itemView.context, 2131099731))
        } else {
            roleBadgeImageView.visibility = View.GONE
            roleLabelTextView.text = "\u2022 User"
            userNameTextView.setTextColor(ContextCompat.getColor(this.itemView.context, 2131100845))
        }

        // The image listener is installed for every message, not only live video, and it receives
        // the button as well as the image view.
        roundedImageView.setOnClickListener(MultiClickListener(chatMessage, button,
                roundedImageView, 6))

        // Exact, case-sensitive type match; any other type hides the stream status views.
        if (chatMessage.type == "live_video" && !AppUtils.isNullOrEmpty(chatMessage.streamStatus)) {
            // An empty streamStatus sends even a live_video message to the else branch, where
            // every stream view is hidden.
            streamIcon.visibility = View.VISIBLE

            if (!AppUtils.isNullOrEmpty(chatMessage.title)) {
                messageTitle.text = chatMessage.title
                messageTitle.visibility = View.VISIBLE
            } else {
                messageTitle.visibility = View.GONE
            }

            // Lowercasing with Locale.ROOT makes matching independent of the device locale, so
            // "LIVE" and "Live" both show the button, while an unknown value such as "ended" takes
            // the else branch.
            when (chatMessage.streamStatus?.lowercase(Locale.ROOT)) {
                "upcoming" -> {
                    button.visibility = View.GONE
                    statusTextView.text = statusTextView.context.resources.getString(2132018699)
                    statusTextView.visibility = View.VISIBLE
                    statusTextView.setTextColor(statusTextView.context.resources.getColor(2131100844))
                }
                "live" -> {
                    statusTextView.visibility = View.GONE
                    button.visibility = View.VISIBLE
                    // The cast assumes the button's parent gives it MarginLayoutParams, and
                    // reassigning the params applies the zero start margin.
                    val layoutParams = button.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMarginStart(0)
                    button.layoutParams = layoutParams
                }
                else -> {
                    button.visibility = View.GONE
                    statusTextView.text = statusTextView.context.resources.getString(2132017562)
                    statusTextView.visibility = View.VISIBLE
                    statusTextView.setTextColor(statusTextView.context.resources.getColor(2131099715))
                }
            }
        } else {
            // No stream view is shown for any message that is not live video.
            streamIcon.visibility = View.GONE
            messageTitle.visibility = View.GONE
            statusTextView.visibility = View.GONE
            button.visibility = View.GONE
        }

        // The button listener is set on every bind, including when the button is hidden.
        button.setOnClickListener(ClickDispatcher(0, chatMessage, button))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
