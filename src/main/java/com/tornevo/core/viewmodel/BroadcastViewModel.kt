/*
 * Reads broadcast messages from Firebase Realtime Database under data/broadcast, filters them by
 * the topic slugs saved in shared preferences, and relays new broadcast children into the user's
 * chat through the database manager. getBroadcastMessagesByTopics first reads the user's
 * last-synced timestamp under helpChats. It then runs a one-shot query capped at 30 children and
 * filters the result by topics before handing the list to the BroadcastListener. The two listen
 * methods share one broadcastListener field, so only one live child listener is attached until
 * removeBroadcast clears it. The companion functions repeat the snapshot handling as static calls.
 */
package com.tornevo.core.viewmodel

import android.app.Application
import android.content.Context
import com.tornevo.core.Appx
import com.tornevo.core.model.AdminUserChatModel
import com.tornevo.core.model.BroadcastModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.LoginPrefs
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import database.DatabaseManager as FirebaseDatabaseManager
import helper.FirebaseSlugsTypeToken
import listeners.BroadcastListener
import logging.AppLogger

class BroadcastViewModel(application: Application) :
    CustomViewModel(application) {

    private val firebaseDatabase = FirebaseDatabase.getInstance()
    /**
     * Holds the single live child listener; null means none is attached, and both listen methods
     * and removeBroadcast read and reset it.
     */
    private var broadcastListener: ChildEventListener? = null

    /**
     * broadcast and newBroadcast both point at data/broadcast; listening, removal and sending go
     * through broadcast, while the one-shot topic query goes through newBroadcast.
     */
    private val broadcast: DatabaseReference = firebaseDatabase.reference.child(
        "data"
    ).child("broadcast")
    private val newBroadcast: DatabaseReference = firebaseDatabase.reference.child(
        "data"
    ).child("broadcast")
    private val fireBaseDatabaseManager: FirebaseDatabaseManager =
        FirebaseDatabaseManager.getInstance(application)

    /**
     * Reads data/broadcast_count once; only a successful read with a non-null value reaches the
     * listener, and no failure listener is attached, so a failed read gives no callback. The cast
     * assumes the stored number decodes as Long.
     */
    fun getBroadcastCount(listener: BroadcastListener) {
        firebaseDatabase.reference.child("data").child(
            "broadcast_count"
        ).get().addOnSuccessListener { dataSnapshot ->
            if (dataSnapshot.value != null) {
                val countTotal = dataSnapshot.value as Long
                listener.setBroadcastCount(countTotal)
            }
        }
    }

    /***
     * Get Broadcast Messages
     * based on Topics
     */
    fun getBroadcastMessagesByTopics(listener: BroadcastListener) {
        // The sync timestamp is stored per user under helpChats/<userId>; a missing value and 0
        // both mean nothing has been synced yet, and both lead to a fetch with 0.
        firebaseDatabase.reference.child("helpChats").child(
            loginManager.userId
        ).child("lastsyncedbroadcastmessagetimestamp")
            .get()
            .addOnSuccessListener { snapshot ->
                if (snapshot.value == null || (snapshot.value as Long == 0L)) fetchBroadcastMessagesByTopics(
                    listener,
                    0
                )
                else
                    fetchBroadcastMessagesByTopics(listener, snapshot.value as Long)

            }
    }


    /**
     * Get Broadcast Messages
     * based on Last Sync Timestamp
     * if Timestamp is 0, get last 30 Messages
     * else get those whose timestamp is greater than the last sync time
     * @param callback
     */
    private fun fetchBroadcastMessagesByTopics(
        callback: BroadcastListener,
        lastSyncMessageTimestamp: Long
    ) {
        val modelList = ArrayList<BroadcastModel>()

        // Both branches take the last 30 children ordered by postedAt; with a timestamp the range
        // also starts one past it, so a message posted exactly at the last sync time is left out.
        // Example: a stored timestamp of 1000 starts the range at 1001.0.
        val query =
            if (lastSyncMessageTimestamp == 0L) newBroadcast.limitToLast(30).orderByChild(
                "postedAt"
            ) else newBroadcast.limitToLast(30).orderByChild("postedAt")
                .startAt(lastSyncMessageTimestamp.toDouble() + 1)

        // The single-value listener is detached after the first result; a cancelled read is only
        // logged, so the callback is never called in that case.
        query.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                for (snapShot in snapshot.children) {
                    val model = snapShot.getValue(
                        BroadcastModel::class.java
                    )
                    // Children that can't be mapped come back null and are skipped rather than
                    // failing the whole batch.
                    if (model != null) modelList.add(model)
                }
                filterMessagesByTopics(callback, modelList)
            }

            override fun onCancelled(error: DatabaseError) {
                AppLogger.logError(error.message)
            }
        })
    }

    /****
     * Filter Messages based on topics
     * Messages without topics are kept,
     * messages with topics are kept only if one of them is in the Firebase Slugs
     * @param callback
     * @param modelList
     */
    private fun filterMessagesByTopics(
        callback: BroadcastListener,
        modelList: List<BroadcastModel>
    ) {
        val sharedPrefs = Appx.instance.getSharedPreferences(
            "lakshya_classes_udaipur",
            Context.MODE_PRIVATE
        )
        LoginPrefs.getInstance()

        // A missing preference gives a null JSON string, which Gson turns into a null list; the
        // empty-check below replaces it so the filtering can run.
        val firebaseSlugJson = sharedPrefs.getString(
            "FIREBASE_SLUGS",
            null
        )

        val typeFirebaseSlugs = FirebaseSlugsTypeToken().type
        var favList = Gson().fromJson<List<String?>>(firebaseSlugJson, typeFirebaseSlugs)
        if (AppUtils.isNullOrEmpty(favList)) {
            favList = ArrayList()
        }
        // Null entries are dropped, and the rest go into a set for constant-time lookups.
        val firebaseSlugs = favList.filterNotNull().toSet()
        val filteredList = ArrayList<BroadcastModel>()
        for (modelFb in modelList) {
            // Example: with slugs {a, b}, a message with topics [c, b] is kept, [c] is dropped,
            // and a null or empty topics list is kept; with no saved slugs, only messages without
            // topics remain.
            if (modelFb.topics?.any { firebaseSlugs.contains(it) } == true || modelFb.topics.isNullOrEmpty()) {
                filteredList.add(modelFb)
            }
        }
        callback.setBroadcastMessages(filteredList.toList())
    }

    /**
     * Get Broadcast List Data
     */
    fun listenToBroadcast() {
        // The null check makes repeated calls do nothing while a listener is attached, and
        // listenToBroadcastByTimeStamp shares the same field, so whichever runs first stays in
        // place until removeBroadcast.
        if (broadcastListener == null) {
            broadcastListener = object : ChildEventListener {
                // Fires for every existing child when the listener is first attached and then for
                // each new one; each child is read as AdminUserChatModel and forwarded to
                // sendChatMessage for the current user.
                override fun onChildAdded(snapshot: DataSnapshot, s: String?) {
                    val model = snapshot.getValue(
                        AdminUserChatModel::class.java
                    )
                    if (model != null) fireBaseDatabaseManager.sendChatMessage(model, loginManager.userId)
                }

                override fun onChildChanged(
                    snapshot: DataSnapshot,
                    s: String?
                ) {
                }

                override fun onChildRemoved(snapshot: DataSnapshot) {
                    snapshot.toString()
                    AppLogger.logDebug()
                }

                override fun onChildMoved(
                    snapshot: DataSnapshot,
                    s: String?
                ) {
                }

                override fun onCancelled(error: DatabaseError) {
                    error.toString()
                    AppLogger.logDebug()
                }
            }
            broadcast.addChildEventListener(broadcastListener!!)
        }
    }

    fun listenToBroadcastByTimeStamp(timestamp: Long) {
        if (broadcastListener == null) {
            broadcastListener = object : ChildEventListener {
                override fun onChildAdded(snapshot: DataSnapshot, s: String?) {
                    val model = snapshot.getValue(
                        AdminUserChatModel::class.java
                    )
                    if (model != null) fireBaseDatabaseManager.sendChatMessage(model, loginManager.userId)
                }

                override fun onChildChanged(
                    snapshot: DataSnapshot,
                    s: String?
                ) {
                }

                override fun onChildRemoved(snapshot: DataSnapshot) {
                    snapshot.toString()
                    AppLogger.logDebug()
                }

                override fun onChildMoved(
                    snapshot: DataSnapshot,
                    s: String?
                ) {
                }

                override fun onCancelled(error: DatabaseError) {
                    error.toString()
                    AppLogger.logDebug()
                }
            }
            // Starting one past the timestamp delivers only children whose postedAt is greater
            // than it; for example, 500 starts the range at 501.0.
            broadcast.orderByChild("postedAt").startAt(timestamp.toDouble() + 1).addChildEventListener(broadcastListener!!)
        }
    }

    /**
     * The field is always cleared, even when no listener was set, so a later listen call can
     * attach a fresh listener.
     */
    fun removeBroadcast() {
        if (broadcastListener != null) {
            broadcast.removeEventListener(broadcastListener!!)
        }
        broadcastListener = null
    }


    /**
     * push() creates a child with a generated, time-ordered key under data/broadcast, so an
     * attached child listener also receives the new message.
     */
    fun sendMessage(data: BroadcastModel) {
        broadcast.push().setValue(data)
    }

    /**
     * The static helpers serve Java callers: the two invoke methods just apply the function to the
     * result, and the snapshot methods repeat the logic of getBroadcastMessagesByTopics and
     * getBroadcastCount, returning Unit typed as Any.
     */
    companion object {
        @JvmStatic
        fun invokeBroadcastTopicsCallback(function: Function1<Any?, Any?>, result: Any?) {
            function.invoke(result)
        }

        @JvmStatic
        fun invokeBroadcastCountCallback(function: Function1<Any?, Any?>, result: Any?) {
            function.invoke(result)
        }

        @JvmStatic
        fun fetchBroadcastTopicsOnSnapshot(viewModel: BroadcastViewModel, listener: BroadcastListener, snapshot: DataSnapshot): Any {
            if (snapshot.value == null || (snapshot.value as Long == 0L)) viewModel.fetchBroadcastMessagesByTopics(listener, 0)
            else viewModel.fetchBroadcastMessagesByTopics(listener, snapshot.value as Long)
            return Unit
        }

        @JvmStatic
        fun readBroadcastCountSnapshot(listener: BroadcastListener, dataSnapshot: DataSnapshot): Any {
            if (dataSnapshot.value != null) {
                listener.setBroadcastCount(dataSnapshot.value as Long)
            }
            return Unit
        }
    }
}
