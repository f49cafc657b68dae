/*
 * Renders a chat feed in a RecyclerView, showing each AdapterFolderCourseChatModel as a text,
 * image, audio, poll, quiz or video card, or live-stream row. Most kinds come in a sent or a
 * received variant, chosen by whether the item's userId matches the logged-in user.
 * getItemViewType picks a layout id, onCreateViewHolder inflates that layout and wraps its checked
 * child views in a binding and holder, and onBindViewHolder fills the holder from the model at
 * that position. Received rows get a name and role header from bindHeader, and admin messages get
 * clickable links from linkifyText. Audio rows get a fresh ExoPlayer on every bind from playAudio,
 * and open polls are handed to pollListener.
 */
package com.tornevo.core.adapter

import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import attempt.QuizAttemptBinding
import databinding.BannerBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import bindings.CategoryBinding
import com.tornevo.core.activity.ActionClickListener
import com.tornevo.core.model.AdapterFolderCourseChatModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.LoginPrefs
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView
import com.google.common.collect.ImmutableList
import com.makeramen.roundedimageview.RoundedImageView
import com.stfalcon.chatkit.utils.ShapeImageView
import androidx.core.content.ContextCompat
import bindings.ContentBinding
import bindings.BookSelectionDialogBinding
import databinding.ListItemBinding
import views.ViewFinder
import databinding.ImageItemBinding
import media.ImageMessageBinding
import message.MessageItemBinding
import received.ReceivedMessageBinding

import java.text.SimpleDateFormat

import kotlin.NoWhenBranchMatchedException

/**
 * ListAdapter holds the submitted list, and every override indexes into currentList, so
 * getItemViewType and onBindViewHolder read the same snapshot for a position. pollListener draws
 * the contents of open polls.
 */
class FolderChatAdapter(
    @JvmField val pollListener: LiveAnimationHolder,
    @JvmField val liveVideoListener: LiveVideoListener
) : ListAdapter<AdapterFolderCourseChatModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Singleton login preferences; its userId decides which rows count as the current user's own
     * sent messages.
     */
    val sessionManager: LoginPrefs = LoginPrefs.getInstance()
    /**
     * Shared formatter for the start time of upcoming live streams: two-digit day, short month
     * name, year, then a 12-hour time with an AM/PM marker, using the device's default locale
     * because no Locale is passed.
     */
    val dateFormat = SimpleDateFormat("dd MMM yyyy , hh:mm a")
    @JvmField
    var player: ExoPlayer? = null

    /**
     * Returns a layout resource id as the view type, so onCreateViewHolder can switch on the value
     * and also inflate it directly.
     */
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        // A match with the session's userId selects the sent-side layout in the branches that have
        // two variants.
        val isSender = item.userId.equals(sessionManager.userId)
        // The item's type is lowercased before it is compared with each MessageType value, so
        // letter case does not matter. A null or unknown type falls back to TEXT.
        val messageType = MessageType.values().find { it.value == item.type?.lowercase() } ?: MessageType.TEXT
        // Each message type ordinal maps to a sent or received item layout
        return when (messageType.ordinal) {
            0 -> if (isSender) 2131559058 else 2131559057
            1 -> if (isSender) 2131559052 else 2131559051
            2 -> if (isSender) 2131559050 else 2131559049
            // Ordinals 3 and 6 use one layout for both the sender and other users, so those rows
            // look the same either way.
            3 -> 2131559070
            // Ordinals 4, 5 and 7 share one sent/received layout pair. onBindViewHolder then tells
            // them apart by model.type.
            4, 5, 7 -> {
                if (isSender) 2131559056 else 2131559055
            }
            6 -> 2131559053
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type, so each branch relies on
     * onCreateViewHolder having built the matching binding. Binding fields are cast back to the
     * widgets stored in them, and every row shows its post time through AppUtils.formatTime.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = currentList[position]
        // Automatic disk caching applies to every remote image Glide loads in this method.
        val cacheStrategy = DiskCacheStrategy.AUTOMATIC
        when (holder) {
            is SentMessageViewHolder -> {
                val binding = holder.binding
                (binding.second as TextView).setText(Html.fromHtml(model.userComment))
                val adapter = holder.parent
                // Only admin messages have web addresses and e-mail addresses turned into links.
                // Other users' text keeps just the spans produced by Html.fromHtml.
                if (isAdmin(model)) {
                    linkifyText(adapter, binding.second as TextView)
                }
                (binding.third as TextView).text = AppUtils.formatTime(model.postedAt)
            }
            is ReceivedMessageViewHolder -> {
                val contentBinding = holder.binding
                (contentBinding.third as TextView).text = AppUtils.formatTime(model.postedAt)
                val spanned: Spanned = Html.fromHtml(model.userComment)
                val messageText = contentBinding.second as TextView
                messageText.setText(spanned)
                val adapter = holder.parent
                if (isAdmin(model)) {
                    linkifyText(adapter, messageText)
                }
                // Received rows show the poster's name and role above the message.
                bindHeader(adapter, model, contentBinding.first as ContentBinding)
            }
            is ChatImageViewHolder2 -> {
                val categoryBinding = holder.binding
                (categoryBinding.third as TextView).text = AppUtils.formatTime(model.postedAt)
                val imageView = categoryBinding.first as RoundedImageView
                // A null or empty image string becomes an empty string, so Glide never receives a
                // null model. The placeholder shows while the image loads.
                val image = model.image.takeUnless { it.isNullOrEmpty() }
                Glide.with(imageView.context)
                    .load(image ?: "")
                    .diskCacheStrategy(cacheStrategy)
                    .placeholder(2131230873)
                    .into(imageView)
                imageView.setOnClickListener(ClickActionListener(8, holder, model))
            }
            is BoundViewHolder -> {
                val content = holder.binding
                (content.fourth as TextView).text = AppUtils.formatTime(model.postedAt)
                val title = content.fifth as TextView
                val adapter = holder.parentAdapter
                // An empty caption hides the text view instead of leaving a blank line. Visibility
                // is set in both branches because recycled holders keep the previous row's state.
                if (AppUtils.isNullOrEmpty(model.userComment)) {
                    title.visibility = View.GONE
                } else {
                    title.visibility = View.VISIBLE
                    title.setText(Html.fromHtml(model.userComment))
                    if (isAdmin(model)) {
                        linkifyText(adapter, title)
                    }
                }
                bindHeader(adapter, model, content.second as ContentBinding)
                val imageView = content.third as RoundedImageView
                val image = model.image.takeUnless { it.isNullOrEmpty() }
                Glide.with(imageView.context)
                    .load(image ?: "")
                    .diskCacheStrategy(cacheStrategy)
                    .placeholder(2131230873)
                    .into(imageView)
                imageView.setOnClickListener(ClickActionListener(7, holder, model))
            }
            is SectionViewHolder -> {
                val imageItem = holder.binding
                (imageItem.second as TextView).text = AppUtils.formatTime(model.postedAt)
                // url is asserted non-null, so an audio message without a url throws during
                // binding.
                playAudio(holder.parentHolder, imageItem.first as PlayerView, model.url!!)
            }
            is OwnedViewHolder -> {
                val contentBinding = holder.binding
                (contentBinding.third as TextView).text = AppUtils.formatTime(model.postedAt)
                val adapter = holder.owner
                playAudio(adapter, contentBinding.first as PlayerView, model.url!!)
                bindHeader(adapter, model, contentBinding.second as ContentBinding)
            }
            is BindingViewHolder8 -> {
                val listItem = holder.binding
                listItem.timeText.text = AppUtils.formatTime(model.postedAt)
                val pollLayout = listItem.pollLayout
                val seeClosedPoll = listItem.seeClosedPoll
                val adapter = holder.adapter
                // Exact, case-sensitive match: only pollStatus "1" shows the poll layout, which
                // pollListener fills. Any other value, including null, shows the question text
                // with a button for viewing the closed poll.
                if (model.pollStatus.equals("1", false)) {
                    seeClosedPoll.visibility = View.GONE
                    (pollLayout.root as LinearLayout).visibility = View.VISIBLE
                    adapter.pollListener.bindPoll(model, listItem)
                } else {
                    listItem.questionText.text = model.question ?: ""
                    seeClosedPoll.visibility = View.VISIBLE
                    (pollLayout.root as LinearLayout).visibility = View.GONE
                    seeClosedPoll.setOnClickListener(ActionClickListener(holder, adapter, model, 13))
                }
                bindHeader(adapter, model, listItem.headerLayout)
            }
            is ChatVideoViewHolder -> {
                val quizBinding = holder.binding
                (quizBinding.fifth as TextView).text = AppUtils.formatTime(model.postedAt)
                val title = quizBinding.sixth as TextView
                val adapter = holder.parent
                if (AppUtils.isNullOrEmpty(model.userComment)) {
                    title.visibility = View.GONE
                } else {
                    title.visibility = View.VISIBLE
                    title.setText(Html.fromHtml(model.userComment))
                    if (isAdmin(model)) {
                        linkifyText(adapter, title)
                    }
                }
                bindHeader(adapter, model, quizBinding.fourth as ContentBinding)
                val container = quizBinding.first as RelativeLayout
                val attemptQuiz = quizBinding.third as TextView
                val icon = quizBinding.second as ImageView
                // model.type is compared exactly here, without the lowercasing done in
                // getItemViewType. A quiz shows the attempt button and disables the icon tap, and
                // a video makes the icon tappable. Any other type gets a third icon whose listener
                // receives the binding instead of the holder.
                if (model.type == "quiz") {
                    Glide.with(container.context).load(2131231712).into(icon)
                    attemptQuiz.visibility = View.VISIBLE
                    attemptQuiz.setOnClickListener(ActionClickListener(adapter, model, holder, 11))
                    // Clearing the listener keeps a recycled holder from carrying over an icon tap
                    // handler bound for an earlier video or other row.
                    icon.setOnClickListener(null)
                } else if (model.type == "video") {
                    Glide.with(container.context).load(2131231869).into(icon)
                    attemptQuiz.visibility = View.GONE
                    icon.setOnClickListener(ClickActionListener(9, holder, model))
                } else {
                    Glide.with(container.context).load(2131231655).into(icon)
                    attemptQuiz.visibility = View.GONE
                    icon.setOnClickListener(ClickActionListener(10, quizBinding, model))
                }
            }
            is ChatVideoViewHolder2 -> {
                // Sent-side variant of the card above, with no header or caption and different
                // action codes for the same three type cases.
                val quizAttemptBinding = holder.binding
                (quizAttemptBinding.third as TextView).text = AppUtils.formatTime(model.postedAt)
                val container = quizAttemptBinding.root as RelativeLayout
                val attemptQuiz = quizAttemptBinding.second as TextView
                val icon = quizAttemptBinding.first as ImageView
                if (model.type == "quiz") {
                    Glide.with(container.context).load(2131231712).into(icon)
                    attemptQuiz.visibility = View.VISIBLE
                    attemptQuiz.setOnClickListener(ActionClickListener(holder.parent, model, holder, 12))
                    icon.setOnClickListener(null)
                } else if (model.type == "video") {
                    Glide.with(container.context).load(2131231869).into(icon)
                    attemptQuiz.visibility = View.GONE
                    icon.setOnClickListener(ClickActionListener(11, holder, model))
                } else {
                    Glide.with(container.context).load(2131231655).into(icon)
                    attemptQuiz.visibility = View.GONE
                    icon.setOnClickListener(ClickActionListener(12, quizAttemptBinding, model))
                }
            }
            is ParentViewHolder -> {
                // Live-stream row: header, time, caption and thumbnail, then a status area chosen
                // by streamStatus.
                val treeWrapper = holder.binding
                val adapter = holder.adapter
                bindHeader(adapter, model, treeWrapper.third as ContentBinding)
                (treeWrapper.seventh as TextView).text = AppUtils.formatTime(model.postedAt)
                val title = treeWrapper.eighth as TextView
                if (AppUtils.isNullOrEmpty(model.title)) {
                    title.visibility = View.GONE
                } else {
                    title.visibility = View.VISIBLE
                    title.text = Html.fromHtml(model.title)
                    if (isAdmin(model)) {
                        linkifyText(adapter, title)
                    }
                }
                val imageView = treeWrapper.fourth as RoundedImageView
                val image = model.image.takeUnless { it.isNullOrEmpty() }
                Glide.with(imageView.context)
                    .load(image ?: "")
                    .diskCacheStrategy(cacheStrategy)
                    .placeholder(2131230873)
                    .into(imageView)
                (treeWrapper.sixth as ImageView).visibility = View.VISIBLE
                if (!AppUtils.isNullOrEmpty(model.title)) {
                    title.text = Html.fromHtml(model.title)
                    if (isAdmin(model)) {
                        linkifyText(adapter, title)
                    }
                    title.visibility = View.VISIBLE
                } else {
                    title.visibility = View.GONE
                }
                // The status is lowercased, so "LIVE" and "live" behave alike. Null or
                // unrecognised values fall through to the last branch.
                val streamStatus = model.streamStatus?.lowercase()
                val joinButton = treeWrapper.first as Button
                val statusText = treeWrapper.second as TextView
                if (streamStatus == "upcoming") {
                    // Upcoming streams show a prefix string followed by liveOn formatted with the
                    // shared dateFormat, in a status colour of their own.
                    statusText.text = String.format("%s %s", statusText.context.resources.getString(2132018699), adapter.dateFormat.format(model.liveOn))
                    statusText.visibility = View.VISIBLE
                    joinButton.visibility = View.GONE
                    statusText.setTextColor(statusText.context.resources.getColor(2131100844))
                } else if (streamStatus == "live") {
                    statusText.visibility = View.GONE
                    joinButton.visibility = View.VISIBLE
                    val marginParams = joinButton.layoutParams as ViewGroup.MarginLayoutParams
                    // The layout params are read, changed and reassigned so that the button
                    // requests a new layout with no start margin.
                    marginParams.marginStart = 0
                    joinButton.layoutParams = marginParams
                } else {
                    // Any other status, or none, shows a fixed status string in a different colour
                    // and hides the join button.
                    statusText.text = statusText.context.resources.getString(2132017562)
                    statusText.visibility = View.VISIBLE
                    joinButton.visibility = View.GONE
                    statusText.setTextColor(statusText.context.resources.getColor(2131099715))
                }
                // The listener is set on every bind whatever the status, though a GONE button
                // receives no taps.
                joinButton.setOnClickListener(ClickDispatchListener(model, treeWrapper, adapter, holder, 0))
            }
        }
    }

    /**
     * Every branch inflates the layout whose id equals viewType, using parent only for layout
     * params. It then looks up children with requireChild. Calls whose result is discarded still
     * check the layout: they throw if a view is missing, and a wrong widget type fails the cast.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            2131559058 -> {
                val view = inflater.inflate(2131559058, parent, false)
                requireChild(view, 2131362066) as RelativeLayout
                val messageText = requireChild(view, 2131363193) as TextView
                val time = requireChild(view, 2131363194) as TextView
                SentMessageViewHolder(
                    this,
                    MessageItemBinding(view as RelativeLayout, messageText, time, 7)
                )
            }
            2131559057 -> {
                val view = inflater.inflate(2131559057, parent, false)
                requireChild(view, 2131361941) as LinearLayout
                requireChild(view, 2131362066) as RelativeLayout
                // ContentBinding.bind wraps the included header layout that bindHeader fills
                // during binding.
                val header = ContentBinding.bind(requireChild(view, 2131362816))
                val messageText = requireChild(view, 2131363193) as TextView
                val time = requireChild(view, 2131363194) as TextView
                requireChild(view, 2131363196) as ShapeImageView
                ReceivedMessageViewHolder(
                    this,
                    ReceivedMessageBinding(view as RelativeLayout, header, messageText, time)
                )
            }
            2131559052 -> {
                val view = inflater.inflate(2131559052, parent, false)
                requireChild(view, 2131362066) as RelativeLayout
                requireChild(view, 2131362375) as ConstraintLayout
                requireChild(view, 2131362815) as RelativeLayout
                val image = requireChild(view, 2131362869) as RoundedImageView
                val overlay = requireChild(view, 2131362870)
                val time = requireChild(view, 2131363194) as TextView
                ChatImageViewHolder2(
                    CategoryBinding(view as RelativeLayout, image, overlay, time)
                )
            }
            2131559051 -> {
                val view = inflater.inflate(2131559051, parent, false)
                requireChild(view, 2131362066) as RelativeLayout
                requireChild(view, 2131362375) as ConstraintLayout
                requireChild(view, 2131362815) as RelativeLayout
                val header = ContentBinding.bind(requireChild(view, 2131362816))
                val image = requireChild(view, 2131362869) as RoundedImageView
                val time = requireChild(view, 2131363194) as TextView
                val title = requireChild(view, 2131364403) as TextView
                BoundViewHolder(
                    this,
                    ImageMessageBinding(view as RelativeLayout, header, image, time, title, 7)
                )
            }
            2131559050 -> {
                val view = inflater.inflate(2131559050, parent, false)
                val audioPlayer = requireChild(view, 2131361961) as PlayerView
                requireChild(view, 2131362066) as RelativeLayout
                val time = requireChild(view, 2131363194) as TextView
                SectionViewHolder(
                    this,
                    ImageItemBinding(view as RelativeLayout, audioPlayer, time)
                )
            }
            2131559049 -> {
                val view = inflater.inflate(2131559049, parent, false)
                requireChild(view, 2131361941) as LinearLayout
                val audioPlayer = requireChild(view, 2131361961) as PlayerView
                requireChild(view, 2131362066) as RelativeLayout
                val header = ContentBinding.bind(requireChild(view, 2131362816))
                val time = requireChild(view, 2131363194) as TextView
                requireChild(view, 2131363196) as ShapeImageView
                OwnedViewHolder(
                    this,
                    ContentBinding(view as RelativeLayout, audioPlayer, header, time)
                )
            }
            2131559070 -> {
                val view = inflater.inflate(2131559070, parent, false)
                requireChild(view, 2131362066) as RelativeLayout
                requireChild(view, 2131362067) as TextView
                val header = ContentBinding.bind(requireChild(view, 2131362816))
                requireChild(view, 2131362817) as LinearLayout
                val time = requireChild(view, 2131363194) as TextView
                // The poll area gets its own binding, whose root onBindViewHolder shows or hides
                // depending on pollStatus.
                val pollLayout = CategoryBinding.bind(requireChild(view, 2131363560))
                val question = requireChild(view, 2131363653) as TextView
                val options = requireChild(view, 2131363930) as LinearLayout
                BindingViewHolder8(
                    this,
                    ListItemBinding(view as LinearLayout, header, time, pollLayout, question, options)
                )
            }
            2131559055 -> {
                val view = inflater.inflate(2131559055, parent, false)
                val icon = requireChild(view, 2131361939) as ImageView
                requireChild(view, 2131361941) as LinearLayout
                val attemptQuiz = requireChild(view, 2131361951) as TextView
                requireChild(view, 2131362066) as RelativeLayout
                val header = ContentBinding.bind(requireChild(view, 2131362816))
                val time = requireChild(view, 2131363194) as TextView
                requireChild(view, 2131363196) as ShapeImageView
                val title = requireChild(view, 2131364403) as TextView
                ChatVideoViewHolder(
                    this,
                    BannerBinding(view as RelativeLayout, icon, attemptQuiz, header, time, title, 14)
                )
            }
            2131559056 -> {
                val view = inflater.inflate(2131559056, parent, false)
                val icon = requireChild(view, 2131361939) as ImageView
                requireChild(view, 2131361940) as LinearLayout
                val attemptQuiz = requireChild(view, 2131361951) as TextView
                requireChild(view, 2131362066) as RelativeLayout
                val time = requireChild(view, 2131363194) as TextView
                ChatVideoViewHolder2(
                    this,
                    QuizAttemptBinding(view as RelativeLayout, icon, attemptQuiz, time)
                )
            }
            2131559053 -> {
                val view = inflater.inflate(2131559053, parent, false)
                requireChild(view, 2131362066) as RelativeLayout
                requireChild(view, 2131362375) as ConstraintLayout
                val joinButton = requireChild(view, 2131362787) as Button
                val statusText = requireChild(view, 2131362791) as TextView
                requireChild(view, 2131362815) as RelativeLayout
                val header = ContentBinding.bind(requireChild(view, 2131362816))
                val image = requireChild(view, 2131362869) as RoundedImageView
                val overlay = requireChild(view, 2131362870)
                val liveIcon = requireChild(view, 2131363048) as ImageView
                val time = requireChild(view, 2131363194) as TextView
                val title = requireChild(view, 2131364403) as TextView
                ParentViewHolder(
                    this,
                    BookSelectionDialogBinding(view as RelativeLayout, joinButton, statusText, header, image, overlay, liveIcon, time, title)
                )
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    // Looks up a child of an inflated item layout, failing with the missing id's resource name
    private fun requireChild(root: View, id: Int): View =
        ViewFinder.findChildViewById(id, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Scans the plain text first, so Linkify runs only when at least one web address or e-mail
     * address is present. Text with neither keeps its movement method unchanged.
     */
    private fun linkifyText(adapter: FolderChatAdapter, view: TextView) {
        val text = view.text.toString()
        if (Patterns.WEB_URL.matcher(text).find() || Patterns.EMAIL_ADDRESS.matcher(text).find()) {
            // 3 links both web URLs and e-mail addresses
            Linkify.addLinks(view, 3)
            // LinkMovementMethod lets taps on the added link spans open them.
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Called on every bind of an audio row. Because holders are recycled, the PlayerView may still
     * hold the player from an earlier row, so that player is released before a new one is built
     * and attached.
     */
    private fun playAudio(adapter: FolderChatAdapter, player: PlayerView, url: String) {
        player.player?.release()
        val newPlayer = ExoPlayer.Builder(player.context).build()
        player.setPlayer(newPlayer)
        // A timeout of 0 keeps the playback controls on screen instead of hiding them after a
        // delay.
        player.setControllerShowTimeoutMs(0)
        val item = MediaItem.fromUri(url)
        (newPlayer as BasePlayer).setMediaItems(ImmutableList.of(item))
        // prepare loads the single media item, but playback does not start by itself.
        newPlayer.prepare()
        val playerListener = PlayerEventListener(adapter, newPlayer)
        newPlayer.addListener(playerListener)
    }

    companion object {
        /**
         * ListAdapter uses this item callback to compute changes between the lists passed to
         * submitList.
         */
        val DIFF_CALLBACK = FolderDiffCallback(0)

        /**
         * Either test is enough: a userName equal to "admin" in any letter case, or a userId of
         * "-1". For example, userName "Admin" with userId "42" counts as admin, and so does
         * userName "bob" with userId "-1".
         */
        fun isAdmin(item: AdapterFolderCourseChatModel): Boolean {
            return item.userName.equals("admin", true) || item.userId == "-1"
        }

        /**
         * Fills a shared header with the poster's name, a badge image shown only for admins, a
         * role label and a name colour chosen by role. Visibility and colour are set on every
         * call, so a recycled header never keeps the previous poster's role.
         */
        private fun bindHeader(adapter: FolderChatAdapter, item: AdapterFolderCourseChatModel, treeHeader: ContentBinding) {
            val username = item.userName
            val nameView = treeHeader.second as TextView
            nameView.text = username
            val isAdmin = isAdmin(item)
            (treeHeader.first as ImageView).visibility = if (isAdmin) View.VISIBLE else View.GONE
            (treeHeader.third as TextView).text = if (isAdmin) "• Admin" else "• User"
            val colorId = if (isAdmin) 2131099731 else 2131100845
            nameView.setTextColor(ContextCompat.getColor((treeHeader.root as LinearLayout).context, colorId))
        }
    }
}
