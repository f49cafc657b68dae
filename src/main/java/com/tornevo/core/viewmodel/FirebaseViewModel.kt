/*
 * Reads and writes Firebase Realtime Database paths behind a live or recorded class: chat,
 * recorded comments, pinned admin messages, doubts, viewer presence, quick polls with votes and a
 * leaderboard, block status, chat switching and screen share. Each listen method keeps its
 * ValueEventListener in a field and attaches it under child(key). The matching remove method
 * detaches it from that same path, so it must get the same key. One-shot reads use get() or a
 * single-value event and report through the listener interfaces. getLiveClassPoll caches the
 * newest poll node in parentPollModel, which updateVotes then reads, so a poll snapshot must have
 * arrived before a vote is sent.
 */
package com.tornevo.core.viewmodel

import android.app.Application
import android.os.Handler
import android.util.ArrayMap
import com.tornevo.core.model.FirebaseLiveDoubtModel
import com.tornevo.core.model.LiveChatModel
import com.tornevo.core.model.PollLeaderboardModel
import com.tornevo.core.model.RecordedCommentModel
import com.tornevo.core.utils.AppUtils
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import listeners.BrowserLiveScreenShareListener
import listeners.LiveDoubtListener
import listeners.OnQualitySelectListener
import listeners.PinnedMessageListener
import listeners.PollOptionListener
import listeners.VideoPermissionListener
import logging.AppLogger

/**
 * Holds one listener field per feature; calling a listen method again overwrites the field, so
 * only the latest listener can be detached by its remove method.
 */
class FirebaseViewModel(application: Application) : CustomViewModel(application) {

    // Firebase References
    private val liveChat = FirebaseDatabase.getInstance().reference.child("youtubedata")
    private val recordedComments = FirebaseDatabase.getInstance().reference.child("recordedComments")
    private val adminOrPinnedChat = FirebaseDatabase.getInstance().reference.child("adminMessages")
    private val liveUsersData = FirebaseDatabase.getInstance().reference.child("LiveViewData")
    private val liveDoubts = FirebaseDatabase.getInstance().reference.child("liveDoubts")
    private val liveClassPoll = FirebaseDatabase.getInstance().reference.child("live_class_poll")
    internal val quickLiveClassPoll = FirebaseDatabase.getInstance().reference.child("data").child("live_quick_polls")
    /**
     * The same reference as quickLiveClassPoll, so vote reads and poll writes hit the same
     * data/live_quick_polls subtree.
     */
    private val quickLiveClassPollVotes = quickLiveClassPoll
    private val chatSwitcher = FirebaseDatabase.getInstance().reference.child("chat_switcher")
    private val userBlockStatus = FirebaseDatabase.getInstance().reference.child("data").child("user_block_status")
    private val browserLiveScreenShare = FirebaseDatabase.getInstance().reference.child("data").child("browserlive_screenshare")

    // Listeners
    private var adminOrPinnedListener: ValueEventListener? = null
    private var liveChatListener: ValueEventListener? = null
    private var liveDoubtsListener: ValueEventListener? = null
    private var quickLiveClassPollListener: ValueEventListener? = null
    private var userBlockStatusListener: ValueEventListener? = null
    private var browserLiveScreenShareListener: ValueEventListener? = null
    private var chatSwitchListener: ValueEventListener? = null

    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * The last non-null poll node seen by getLiveClassPoll. It is compared with each new snapshot
     * to detect a new poll, and updateVotes reads its poll_config.
     */
    private var parentPollModel: HashMap<String, Any>? = null

    // User Block Status
    fun checkUserBlockStatus(listener: VideoPermissionListener, userId: String) {
        userBlockStatusListener = UserBlockStatusListener(listener)
        userBlockStatus.child(userId).addValueEventListener(userBlockStatusListener!!)
    }

    /**
     * Removal works only when userId matches the one given to checkUserBlockStatus, because the
     * listener was attached at that child.
     */
    fun removeUserBlockStatusListener(userId: String) {
        userBlockStatusListener?.let {
            userBlockStatus.child(userId).removeEventListener(it)
        }
        userBlockStatusListener = null
    }

    // Live Chat
    fun sendLiveComment(model: LiveChatModel, key: String) {
        // push() makes a time-ordered unique key, so comments sort by insertion order under the
        // chat key.
        liveChat.child(key).push().setValue(model)
    }

    fun getAllLiveChat(listener: PinnedMessageListener, key: String, limit: Int) {
        liveChatListener = LiveChatListener(listener)
        // The listener gets the whole window of the newest limit messages on every change, not
        // only the message that changed.
        liveChat.child(key).limitToLast(limit).addValueEventListener(liveChatListener!!)
    }

    fun removeLiveChatListener(key: String) {
        liveChatListener?.let {
            liveChat.child(key).removeEventListener(it)
        }
        liveChatListener = null
    }

    // Live Doubt
    fun setLiveDoubts(model: FirebaseLiveDoubtModel): String? {
        // push() creates the key on the client, so it can be returned before the write completes;
        // callers pass it on to getLiveDoubts and setLiveDoubtStatus.
        val pushedKey: DatabaseReference = liveDoubts.push()
        pushedKey.setValue(model)
        return pushedKey.key
    }

    fun getLiveDoubts(listener: LiveDoubtListener, key: String) {
        liveDoubtsListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // The listener sits on the whole liveDoubts root, so any doubt change delivers
                // every doubt, and this loop keeps only the child whose key equals key.
                dataSnapshot.children.forEach { data ->
                    val childKey = data.key
                    if (childKey != null) {
                        if (childKey == key) {
                            val liveDoubt = data.getValue(FirebaseLiveDoubtModel::class.java)
                            liveDoubt.toString()
                            AppLogger.log()
                            // A matching child whose value maps to null is skipped without calling
                            // the listener.
                            liveDoubt?.let { listener.onLiveDoubtChange(liveDoubt) }
                        }
                    }
                }
            }

            // Read errors are swallowed, and the listener hears nothing.
            override fun onCancelled(databaseError: DatabaseError) {}
        }

        liveDoubts.addValueEventListener(liveDoubtsListener!!)
    }

    /**
     * No key is needed because getLiveDoubts attached to the liveDoubts root itself.
     */
    fun removeLiveDoubtListener() {
        liveDoubtsListener?.let {
            liveDoubts.removeEventListener(it)
        }
        liveDoubtsListener = null
    }

    fun setLiveDoubtStatus(key: String) {
        liveDoubts.child(key).child("status").setValue(0)
    }

    // Live User
    fun setLiveUser(key: String, userId: String) {
        liveUsersData.child(key).child(userId).setValue(true)
    }

    fun removeLiveUser(key: String, userId: String) {
        // Writing null deletes the user's node, which undoes setLiveUser.
        liveUsersData.child(key).child(userId).setValue(null)
    }

    // Live Poll

    fun getSavedPollOptions(listener: PollOptionListener, chatId: String) {
        val arr = arrayListOf<Long>()
        // This reads the same path that updateVotes writes under user_answers, giving the options
        // this user already chose.
        quickLiveClassPoll.child(chatId).child("user_answers")
            .child("user_" + loginManager.userId)
            .child("selected_option_answers").get()
            .addOnSuccessListener { snapshot ->
                if (snapshot.exists()) {
                    // Numeric arrays come back as a list of numbers, which are widened to Long;
                    // for example [1, 3] becomes [1L, 3L].
                    val values = snapshot.value as List<Number>?
                    if (!AppUtils.isNullOrEmpty(values)) {
                        for (number in values!!) {
                            arr.add(number.toLong())
                        }
                    }
                    arr.toString()
                    AppLogger.log()
                    listener.onSavedPollOptions(arr)
                } else {
                    // A missing node still produces a callback with an empty list. A failed read
                    // produces no callback.
                    listener.onSavedPollOptions(ArrayList<Long>())
                }
            }
    }

    fun getLiveClassPoll(listener: PollOptionListener, key: String) {
        // Only one poll listener can exist; later calls, even with another key, do nothing until
        // removePollListener clears the field.
        if (quickLiveClassPollListener == null) {
            AppLogger.log()
            quickLiveClassPollListener = object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // True tells the listener that this snapshot holds a different poll from the
                    // cached one.
                    var isParentDataDiff = false
                    if (dataSnapshot.value != null) {
                        val newMap: HashMap<String, Any>?
                        val oldMap: HashMap<String, Any>?
                        if (parentPollModel != null && parentPollModel!!["active_poll_data"] != null) {
                            oldMap = parentPollModel!!["active_poll_data"] as HashMap<String, Any>
                        } else {
                            oldMap = null
                        }

                        val childMap = dataSnapshot.value as HashMap<String, Any>
                        if (childMap.containsKey("active_poll_data")) {
                            newMap = childMap["active_poll_data"] as HashMap<String, Any>
                        } else {
                            newMap = null
                        }

                        // The first snapshot (no cached active_poll_data) counts as new. If only
                        // the incoming map lacks active_poll_data, the flag stays false.
                        if (oldMap == null || newMap == null) {
                            if (oldMap == null) {
                                isParentDataDiff = true
                            }
                        } else if (oldMap.containsKey("created_at") && oldMap.containsKey("poll_duration")
                            && newMap.containsKey("created_at") && newMap.containsKey("poll_duration")
                        ) {
                            // This compares created_at first and then poll_duration between the
                            // cached and incoming active_poll_data. Cached 100 against incoming
                            // 200 is new. With equal created_at, durations 30 against 60 is also
                            // new. If either map lacks one of the keys, the flag stays false.
                            val newPollId = oldMap["created_at"]!!
                            val oldPollId = newMap["created_at"]
                            if (newPollId != oldPollId) {
                                isParentDataDiff = true
                            } else {
                                val newPollDuration = oldMap["poll_duration"]!!
                                val oldPollDuration = newMap["poll_duration"]
                                if (newPollDuration != oldPollDuration) {
                                    isParentDataDiff = true
                                }
                            }
                        }

                        // The cache is updated before the listener runs, so an updateVotes call
                        // made from the callback sees this poll's config.
                        parentPollModel = childMap
                        childMap.toString()
                        AppLogger.log()
                        AppLogger.log(isParentDataDiff)
                        listener.onPollUpdate(childMap, isParentDataDiff)
                    } else {
                        // An empty or deleted poll node reports (null, false) and leaves
                        // parentPollModel as it was.
                        listener.onPollUpdate(null, false)
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {}
            }

            quickLiveClassPoll.child(key).child("active_poll_v2").addValueEventListener(quickLiveClassPollListener!!)
        }
    }

    /**
     * This one-shot read returns the per-option counters that updateVotes increments.
     */
    fun getPollVotes(listener: PollOptionListener, key: String) {
        quickLiveClassPollVotes.child(key).child("active_poll_answer").get()
            .addOnSuccessListener { snapshot ->
                if (snapshot.exists()) {
                    // If the node is absent, the listener is not called at all.
                    listener.onPollVotes(snapshot.value as HashMap<String, Any>?)
                }
            }
    }

    fun updateVotes(
        key: String, optionKey: List<Long>, optionText: List<String>,
        correctOptionList: List<Long>?, type: String, startTimeEpoc: Long,
    ) {
        // Correctness is judged only for single_correct polls and only on the first chosen option.
        // For example, correct [2] with chosen [2] is true, while any other type is false.
        val isCorrect = type == "single_correct" && !AppUtils.isNullOrEmpty(correctOptionList) && correctOptionList!![0] == optionKey[0]

        val userMap = ArrayMap<String, Any?>()
        userMap["name"] = loginManager.name.trim()
        userMap["userId"] = loginManager.userId
        userMap["is_correct"] = isCorrect
        userMap["selected_option_answers"] = optionKey
        userMap["selected_option_text"] = optionText
        userMap["source"] = "app"

        // ServerValue.increment is applied on the server, so concurrent voters do not overwrite
        // each other. Choosing option 2 bumps option_2 by one.
        optionKey.forEach { option ->
            quickLiveClassPoll.child(key).child("active_poll_answer").child("option_$option")
                .setValue(ServerValue.increment(1L))
        }

        // This replaces the user's whole answer entry; getSavedPollOptions reads
        // selected_option_answers back from here.
        quickLiveClassPoll.child(key).child("user_answers").child("user_" + loginManager.userId).setValue(userMap)

        // This needs parentPollModel to hold a poll_config map from getLiveClassPoll; otherwise
        // this line throws.
        val pollConfig = parentPollModel!!["poll_config"] as HashMap<String, Any>

        val leaderBoardData = ArrayMap<String, Any?>()
        leaderBoardData["name"] = loginManager.name.trim()
        // This is the milliseconds since startTimeEpoc, added to any existing total. For example,
        // a start of 10000 and now 14500 adds 4500.
        val timeConsumed = System.currentTimeMillis() - startTimeEpoc
        AppLogger.log()
        leaderBoardData["time_consumed"] = ServerValue.increment(timeConsumed)

        if (isCorrect) {
            // Marks may be stored as numbers or strings, since both go through toString(). A
            // missing positive_marks scores 1.
            val positiveMark: Long = if (pollConfig["positive_marks"] != null) {
                pollConfig["positive_marks"].toString().toLong()
            } else {
                1
            }
            leaderBoardData["score"] = ServerValue.increment(positiveMark)
        } else {
            // A missing negative_marks defaults to 0. A value of 2 turns into increment(-2), and
            // zero still writes increment(0).
            val negativeMark: Long = if (pollConfig["negative_marks"] != null) {
                pollConfig["negative_marks"].toString().toLong()
            } else {
                0
            }
            if (negativeMark != 0L) {
                leaderBoardData["score"] = ServerValue.increment(-negativeMark)
            } else {
                leaderBoardData["score"] = ServerValue.increment(0L)
            }
        }

        // This replaces the user's leaderboard node with exactly name, time_consumed and score.
        quickLiveClassPoll.child(key).child("leaderboard").child("user_" + loginManager.userId)
            .setValue(leaderBoardData)
    }

    /**
     * This reads once, fetching the 50 highest-scored leaderboard entries. It never stays
     * subscribed.
     */
    fun getLeaderBoardList(chatId: String, listener: PollOptionListener, pollCount: Long) {
        val leaderBoardList = ArrayList<PollLeaderboardModel>()
        quickLiveClassPoll.child(chatId).child("leaderboard")
            .orderByChild("score").limitToLast(50)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    // Only logged; the listener gets no leaderboard on failure.
                    AppLogger.log()
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    dataSnapshot.children.forEach { data ->
                        val consumedTime = data.child("time_consumed").value
                        // Entries without time_consumed are left out of the list.
                        if (consumedTime != null) {
                            val id2 = data.child("name").value!!.toString()
                            var score = data.child("score").value!!.toString().toInt()
                            val timeConsumed = consumedTime.toString().toLong()

                            // Scores are capped at pollCount, and the cap is written back. With
                            // pollCount 5 and a stored score of 7, the list shows 5 and the server
                            // is set to 5.
                            if (score > pollCount) {
                                score = pollCount.toInt()
                                quickLiveClassPoll.child(chatId).child("leaderboard").child(data.key!!)
                                    .child("score").setValue(pollCount)
                            }
                            leaderBoardList.add(PollLeaderboardModel(id2, score, timeConsumed))
                        }
                    }
                    // Higher score first; on equal score, less time consumed first
                    leaderBoardList.sortWith(Comparator { first, second ->
                        val result = second.score.compareTo(first.score)
                        // For example, two entries with score 3 and times 4000 and 2500 give the
                        // 2500 entry first.
                        if (result == 0) first.timeConsumed.compareTo(second.timeConsumed) else result
                    })
                    listener.onLeaderboardUpdate(leaderBoardList)
                }
            })
    }

    /**
     * The key must match the one given to getLiveClassPoll. Clearing the field lets
     * getLiveClassPoll attach again.
     */
    fun removePollListener(key: String) {
        quickLiveClassPollListener?.let {
            AppLogger.log()
            quickLiveClassPoll.child(key).child("active_poll_v2").removeEventListener(it)
        }
        quickLiveClassPollListener = null
    }

    // Admin Message
    fun getAdminPinnedMessages(listener: PinnedMessageListener, key: String) {
        adminOrPinnedListener = AdminPinnedListener(listener)
        adminOrPinnedChat.child(key).addValueEventListener(adminOrPinnedListener!!)
    }

    fun removeAdminOrPinnedListener(key: String) {
        adminOrPinnedListener?.let {
            adminOrPinnedChat.child(key).removeEventListener(it)
        }
        adminOrPinnedListener = null
    }

    // Recorded Video Chat
    fun sendRecordedComment(
        model: RecordedCommentModel,
        key: String,
    ) {
        recordedComments.child(key).push().setValue(model)
    }

    fun sendRecordedCommentReply(
        replies: List<RecordedCommentModel>, key: String, commentId: String,
    ) {
        // This overwrites the whole replies list, so the caller must pass the existing replies
        // together with the new one.
        recordedComments.child(key).child(commentId).child("replies").setValue(replies)
    }

    fun getRecordedComments(
        listener: OnQualitySelectListener,
        key: String,
        limit: Int,
        updateLastKey: Boolean,
        isLoadMore: Boolean,
    ) {
        val arr = arrayListOf<Map<String, RecordedCommentModel>>()
        // One LAST_KEY is shared by every recorded-comment key and defaults to an empty string. It
        // is the paging cursor between first-page and load-more calls.
        val lastKey = sharedPreferences.getString("LAST_KEY", "")

        if (!isLoadMore) {
            recordedComments.child(key)
                .limitToLast(limit)
                .get()
                .addOnSuccessListener { snapshot ->
                    if (snapshot.value != null) {
                        if (updateLastKey && snapshot.childrenCount > 0) {
                            // Children arrive in ascending key order, so first() is the oldest
                            // comment in the page. Storing it marks where the next load-more
                            // starts.
                            sharedPreferences.edit().putString("LAST_KEY", snapshot.children.first().key).apply()
                        }
                        for (data in snapshot.children) {
                            val map = ArrayMap<String, RecordedCommentModel>()
                            val comment = toRecordedComment(data)
                            map[data.key!!] = comment
                            arr.add(map)
                        }
                        // Reversing puts the newest comment first.
                        listener.setRecordedComments(arr.reversed())
                    }
                }
        } else {
            AppLogger.log(lastKey)
            // orderByKey with endBefore(lastKey) and limitToLast(limit) gives the limit comments
            // just older than the cursor. For example, with keys k1..k10 and limit 3, the first
            // page is k8..k10 and stores k8; load-more then returns k5..k7 and stores k5.
            recordedComments.child(key)
                .orderByKey()
                .limitToLast(limit)
                .endBefore(lastKey)
                .get()
                .addOnSuccessListener { snapshot ->
                    if (snapshot.value != null) {
                        if (snapshot.childrenCount > 0) {
                            // Unlike the first page, this branch always moves the cursor, ignoring
                            // updateLastKey.
                            sharedPreferences.edit().putString("LAST_KEY", snapshot.children.first().key).apply()
                        }
                        for (data in snapshot.children) {
                            val map = ArrayMap<String, RecordedCommentModel>()
                            val comment = toRecordedComment(data)
                            map[data.key!!] = comment
                            arr.add(map)
                        }
                        listener.setRecordedComments(arr.reversed())
                    }
                }
        }
    }

    // Browser Live Screen Share
    fun listenToBrowserLiveScreenShare(listener: BrowserLiveScreenShareListener, key: String) {
        AppLogger.log()
        browserLiveScreenShareListener = BrowserLiveScreenShareValueListener(listener)
        // Like the other listen methods, this replaces any earlier screen-share listener in the
        // field without detaching it.
        browserLiveScreenShare.child(key).addValueEventListener(browserLiveScreenShareListener!!)
    }

    fun removeBrowserLiveScreenShare(key: String) {
        browserLiveScreenShareListener?.let {
            browserLiveScreenShare.child(key).removeEventListener(it)
        }
        browserLiveScreenShareListener = null
    }

    // Chat Switcher
    fun listenToChatSwitcher(listener: VideoPermissionListener, key: String) {
        // The chat switch state comes through the same VideoPermissionListener interface that
        // block status uses.
        chatSwitchListener = ChatSwitcherListener(listener)
        chatSwitcher.child(key).addValueEventListener(chatSwitchListener!!)
    }

    fun removeChatSwitcher(key: String) {
        chatSwitchListener?.let {
            chatSwitcher.child(key).removeEventListener(it)
        }
        chatSwitchListener = null
    }

    /**
     * Static counterparts of the callbacks above take the view model, collectors and listeners as
     * explicit arguments.
     */
    companion object {
        @JvmStatic
        fun compareEntries(function: Function2<PollLeaderboardModel, PollLeaderboardModel, Any?>, first: Any?, second: Any?): Int {
            // Both arguments must be PollLeaderboardModel and the comparator must return a Number;
            // otherwise the casts throw.
            return (function.invoke(first as PollLeaderboardModel, second as PollLeaderboardModel) as Number).toInt()
        }

        @JvmStatic
        fun invokeRecordedCommentsListener(function: Function1<Any?, Any?>, result: Any?) {
            // The result is passed to function unchanged, and its return value is dropped.
            function.invoke(result)
        }

        @JvmStatic
        fun invokeRecordedCommentsPagedListener(function: Function1<Any?, Any?>, result: Any?) {
            function.invoke(result)
        }

        @JvmStatic
        fun invokePollVotesListener(function: Function1<Any?, Any?>, result: Any?) {
            function.invoke(result)
        }

        @JvmStatic
        fun invokeSavedPollOptionsListener(function: Function1<Any?, Any?>, result: Any?) {
            function.invoke(result)
        }

        /** The page before the stored last key (the load-more branch of getRecordedComments). */
        @JvmStatic
        fun `lambda$getRecordedComments$2`(
            viewModel: FirebaseViewModel,
            arr: ArrayList<Map<String, RecordedCommentModel>>,
            listener: OnQualitySelectListener,
            snapshot: DataSnapshot,
        ): Any {
            // Unlike the instance load-more path, this maps each child straight with getValue and
            // has no field-by-field fallback, so a null mapping throws.
            if (snapshot.value != null) {
                if (snapshot.childrenCount > 0) {
                    viewModel.sharedPreferences.edit().putString("LAST_KEY", snapshot.children.first().key).apply()
                }
                for (data in snapshot.children) {
                    val map = ArrayMap<String, RecordedCommentModel>()
                    val comment = data.getValue(RecordedCommentModel::class.java)!!
                    map[data.key!!] = comment
                    arr.add(map)
                }
                listener.setRecordedComments(arr.reversed())
            }
            return Unit
        }

        /** A comment as stored, or built from its fields when it does not map to the model. */
        private fun toRecordedComment(data: DataSnapshot): RecordedCommentModel = try {
            data.getValue(RecordedCommentModel::class.java)!!
        } catch (e: Exception) {
            // Missing children become the text "null", because toString() on a null value gives
            // that, and replies start empty.
            RecordedCommentModel(
                data.child("userId").value.toString(),
                data.child("userName").value.toString(),
                data.child("userComment").value.toString(),
                data.child("postedAt").value.toString(),
                ArrayList()
            )
        }

        /** The newest comments (the first-page branch of getRecordedComments). */
        @JvmStatic
        fun handleRecordedCommentsWithLastKey(
            updateLastKey: Boolean,
            viewModel: FirebaseViewModel,
            arr: ArrayList<Map<String, RecordedCommentModel>>,
            listener: OnQualitySelectListener,
            snapshot: DataSnapshot,
        ): Any {
            // The cursor is saved only when updateLastKey is true, matching the instance
            // first-page branch.
            if (snapshot.value != null) {
                if (updateLastKey && snapshot.childrenCount > 0) {
                    viewModel.sharedPreferences.edit().putString("LAST_KEY", snapshot.children.first().key).apply()
                }
                for (data in snapshot.children) {
                    val map = ArrayMap<String, RecordedCommentModel>()
                    val comment = toRecordedComment(data)
                    map[data.key!!] = comment
                    arr.add(map)
                }
                listener.setRecordedComments(arr.reversed())
            }
            return Unit
        }

        @JvmStatic
        fun handlePollVotesSnapshot(listener: PollOptionListener, snapshot: DataSnapshot): Any {
            if (snapshot.exists()) {
                // As in getPollVotes, an absent node calls nothing.
                listener.onPollVotes(snapshot.value as HashMap<String, Any>?)
            }
            return Unit
        }

        @JvmStatic
        fun handleSavedPollOptionsSnapshot(arr: ArrayList<Long>, listener: PollOptionListener, snapshot: DataSnapshot): Any {
            if (snapshot.exists()) {
                // This matches getSavedPollOptions: values are widened to Long, and a missing node
                // gives an empty list.
                val values = snapshot.value as List<Number>?
                if (!AppUtils.isNullOrEmpty(values)) {
                    for (number in values!!) {
                        arr.add(number.toLong())
                    }
                }
                listener.onSavedPollOptions(arr)
            } else {
                listener.onSavedPollOptions(ArrayList<Long>())
            }
            return Unit
        }
    }
}
