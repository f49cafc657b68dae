/*
 * Keeps a room's chat in LiveData. fetchCourseChatRoom attaches one live listener to the newest
 * PAGE_SIZE messages and posts them to messages, while getMoreChat makes one-time reads of earlier
 * pages into olderMessages. Both share oldestKey, the key of the earliest message loaded so far:
 * the live listener sets it from its first snapshot, and each older page moves it back. Switching
 * rooms detaches the old listener and resets oldestKey, and onCleared detaches it when the view
 * model goes. The selected room is also stored in the shared preferences.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import listeners.BookSelectClickListener;
import listeners.DialogClickListener;
import listeners.PollOptionListener;
import logging.AppLogger;

/**
 * Folder course chat: the selected room, the room list and the message pages of a room, read from
 * the realtime database under folder_course_chat/rooms and folder_course_chat/messages/(room id).
 */
public class FolderCourseChatRoomViewModel extends CustomViewModel {
    /**
     * Messages per page, both for the live newest page and for each older page.
     */
    public static final int PAGE_SIZE = 20;

    public final MutableLiveData<FolderCourseChatRoomModel> chatRoom = new MutableLiveData<>();
    public final MutableLiveData<List<FolderCourseChatRoomModel>> chatRooms = new MutableLiveData<>();
    public final MutableLiveData<List<DataSnapshot>> messages = new MutableLiveData<>();
    /**
     * Holds one older page at a time, each replacing the last; an empty list means no earlier
     * messages were found.
     */
    public final MutableLiveData<List<DataSnapshot>> olderMessages = new MutableLiveData<>();
    /**
     * Null until the room's first non-empty snapshot arrives.
     */
    public String oldestKey;
    /**
     * The current room's live query and its listener, kept together so that exact pair can be
     * detached.
     */
    private com.google.firebase.database.Query messagesQuery;
    private com.google.firebase.database.ValueEventListener messagesListener;

    public FolderCourseChatRoomViewModel(Application application) {
        super(application);
    }

    public void setChatRoom(FolderCourseChatRoomModel room) {
        chatRoom.setValue(room);
        // commit writes synchronously, so a later read of SELECTED_CHAT_ROOM sees the room at
        // once.
        getEditor().putString("SELECTED_CHAT_ROOM", new com.google.gson.Gson().toJson(room)).commit();
    }

    /** The room set here, or else the one last picked on any screen. */
    public FolderCourseChatRoomModel getChatRoom() {
        // With nothing stored, getString gives null and Gson returns null for it, so the result
        // can be null.
        return chatRoom.getValue() != null ? chatRoom.getValue()
                : new com.google.gson.Gson().fromJson(getSharedPreferences().getString("SELECTED_CHAT_ROOM", null), FolderCourseChatRoomModel.class);
    }

    /** Loads the page of messages older than the oldest one shown into olderMessages. */
    public void getMoreChat(FolderCourseChatActivity activity, String roomId) {
        com.google.firebase.database.Query query = FirebaseDatabase.getInstance().getReference()
                .child("folder_course_chat").child("messages").child(roomId);
        // Without oldestKey this reads the newest page, the same page the live listener shows.
        if (oldestKey != null) {
            // endBefore in key order keeps only keys strictly earlier than the oldest loaded one,
            // and limitToLast then takes the nearest 20 of them. Example: if the loaded keys start
            // at k41, the read returns k21 to k40 and oldestKey becomes k21.
            query = query.orderByKey().endBefore(oldestKey);
        }
        query.limitToLast(PAGE_SIZE).get().addOnSuccessListener(snapshot -> {
            ArrayList<DataSnapshot> page = new ArrayList<>();
            for (DataSnapshot child : snapshot.getChildren()) {
                page.add(child);
            }
            if (!page.isEmpty()) {
                // The first child is the earliest of the page. An empty page leaves oldestKey as
                // it was.
                oldestKey = page.get(0).getKey();
            }
            olderMessages.setValue(page);
        }).addOnFailureListener(FolderCourseChatRoomViewModel::onLoadFailure);
    }

    /**
     * Each of these failure handlers only logs, under its own label.
     */
    public static void onLoadFailure(Exception exception) {
        AppLogger.log("chat load failed", exception);
    }

    public static void onUploadFailure(Exception exception) {
        AppLogger.log("chat upload failed", exception);
    }

    public static void onUpdateMessageFailure(Exception exception) {
        AppLogger.log("chat message update failed", exception);
    }

    public static void onDeleteMessageFailure(Exception exception) {
        AppLogger.log("chat message delete failed", exception);
    }

    public static void onSendMessageFailure(Exception exception) {
        AppLogger.log("chat message send failed", exception);
    }

    /**
     * Children that don't map to a room are dropped, so the list can be shorter than the child
     * count.
     */
    private static ArrayList<FolderCourseChatRoomModel> readRooms(DataSnapshot snapshot) {
        ArrayList<FolderCourseChatRoomModel> rooms = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            FolderCourseChatRoomModel room = child.getValue(FolderCourseChatRoomModel.class);
            if (room != null) {
                rooms.add(room);
            }
        }
        return rooms;
    }

    public static Unit lambda$fetchFolderContent$2(FolderCourseChatRoomViewModel viewModel, Function2 callback, Task task) {
        // getResult is read only on success, since it throws for a failed task. The callback gets
        // the success flag, then either the result or the exception.
        callback.invoke(task.isSuccessful(), task.isSuccessful() ? task.getResult() : task.getException());
        return Unit.INSTANCE;
    }

    public static Unit lambda$fetchChatRoomList$10(ArrayList list, PollOptionListener listener, DataSnapshot snapshot) {
        // Replaces the caller's list contents in place instead of posting them.
        list.clear();
        list.addAll(readRooms(snapshot));
        return Unit.INSTANCE;
    }

    public static Unit lambda$getFolders$11(List folders, BookSelectClickListener listener, List loaded) {
        folders.clear();
        folders.addAll(loaded);
        return Unit.INSTANCE;
    }

    public static Unit lambda$fetchChatRoomList$12(PollOptionListener listener, DataSnapshot snapshot) {
        AppLogger.log("chat rooms", snapshot.getChildrenCount());
        return Unit.INSTANCE;
    }

    public static Unit lambda$fetchFolderMessageList$13(DialogClickListener listener, DataSnapshot snapshot) {
        AppLogger.log("folder messages", snapshot.getChildrenCount());
        return Unit.INSTANCE;
    }

    public static Unit lambda$fetchChatRoomList$17(FolderCourseChatRoomViewModel viewModel, DialogClickListener listener, DataSnapshot snapshot) {
        // Posts a fresh list on each call, which is what observers of chatRooms receive.
        viewModel.chatRooms.setValue(readRooms(snapshot));
        return Unit.INSTANCE;
    }

    public static void lambda$fetchChatRoomList$18(DialogClickListener listener, Exception exception) {
        onLoadFailure(exception);
    }

    public static Unit lambda$fetchCourseChatRoom$20(ArrayList list, BookSelectClickListener listener, String roomId, FolderCourseChatRoomViewModel viewModel, DataSnapshot snapshot) {
        // Clears and refills the same list on every snapshot, so messages is given that one list
        // object holding the latest page.
        list.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            list.add(child);
        }
        viewModel.messages.setValue(list);
        return Unit.INSTANCE;
    }

    public static void lambda$fetchCourseChatRoom$21(Function1 function, Object result) {
        function.invoke(result);
    }

    public static void lambda$fetchCourseChatRoom$24(Function1 function, Object result) {
        function.invoke(result);
    }

    public static void lambda$fetchFolderMessageList$12(Function1 function, Object result) {
        function.invoke(result);
    }

    public static void lambda$fetchFolderMessageList$14(Function1 function, Object result) {
        function.invoke(result);
    }

    public static void lambda$fetchFolderMessageList$16(Function1 function, Object result) {
        function.invoke(result);
    }

    public static Unit lambda$fetchChatViewHolder$27(Ref.ObjectRef ref, FolderCourseChatRoomViewModel viewModel, String roomId, BookSelectClickListener listener, ArrayList list, DataSnapshot snapshot) {
        // Keeps the snapshot in the caller's ref, then posts its children the same way as the room
        // listener above.
        ref.element = snapshot;
        list.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            list.add(child);
        }
        viewModel.messages.setValue(list);
        return Unit.INSTANCE;
    }

    public static void lambda$fetchChatViewHolder$28(Function1 function, Object result) {
        function.invoke(result);
    }

    public static void lambda$fetchFolderMessageListUsingLinearLayout$29(Function1 function, Object result) {
        function.invoke(result);
    }

    public static void lambda$fetchFolderMessageListUsingLinearLayout$30(Function1 function, Object result) {
        function.invoke(result);
    }

    public static Unit lambda$fetchFolderMessageListUsingLinearLayout$31(DialogClickListener listener, DataSnapshot snapshot) {
        AppLogger.log("folder messages", snapshot.getChildrenCount());
        return Unit.INSTANCE;
    }

    /** Keeps the room's newest page of messages in messages, read again whenever the room changes. */
    public void fetchCourseChatRoom(String roomId) {
        // Receives every snapshot of the new query after oldestKey has been handled.
        ChatSnapshotFunction onSnapshot = new ChatSnapshotFunction(new ArrayList(), null, roomId, this);
        if (messagesQuery != null) {
            // Detaching first stops the old room's snapshots from overwriting messages after the
            // switch.
            messagesQuery.removeEventListener(messagesListener);
        }
        // Reset so that the new room's first snapshot sets it, and getMoreChat pages through this
        // room rather than the previous one.
        oldestKey = null;
        messagesQuery = FirebaseDatabase.getInstance().getReference().child("folder_course_chat").child("messages").child(roomId)
                .limitToLast(PAGE_SIZE);
        messagesListener = messagesQuery.addValueEventListener(new com.google.firebase.database.ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        // Set only while null. Later snapshots, where new messages shift the
                        // 20-message window, leave it in place, and a key already moved back by
                        // getMoreChat is kept.
                        if (oldestKey == null && snapshot.getChildren().iterator().hasNext()) {
                            oldestKey = snapshot.getChildren().iterator().next().getKey();
                        }
                        onSnapshot.invoke(snapshot);
                    }

                    @Override
                    public void onCancelled(com.google.firebase.database.DatabaseError error) {
                        AppLogger.log("chat load cancelled", error.getMessage());
                    }
                });
    }

    @Override
    protected void onCleared() {
        if (messagesQuery != null) {
            // Detaches the live listener so database callbacks stop once the view model is
            // cleared.
            messagesQuery.removeEventListener(messagesListener);
        }
        super.onCleared();
    }

    /** Adds a message to the room. */
    public void sendMessage(String roomId, Object message) {
        // push adds a child under a new time-ordered key, so the message sorts after earlier ones
        // and falls inside the live listener's newest page.
        FirebaseDatabase.getInstance().getReference().child("folder_course_chat").child("messages").child(roomId)
                .push().setValue(message).addOnFailureListener(FolderCourseChatRoomViewModel::onSendMessageFailure);
    }

    /** Keeps the course's chat rooms (folder_course_chat/rooms/(course id)) in chatRooms. */
    public void fetchChatRoomList(String courseId) {
        // A one-time get, so chatRooms changes only when this is called again; a failure is only
        // logged.
        FirebaseDatabase.getInstance().getReference().child("folder_course_chat").child("rooms").child(courseId).get()
                .addOnSuccessListener(snapshot -> lambda$fetchChatRoomList$17(this, null, snapshot))
                .addOnFailureListener(exception -> lambda$fetchChatRoomList$18(null, exception));
    }
}
