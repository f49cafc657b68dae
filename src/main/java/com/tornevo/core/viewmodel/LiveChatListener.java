/*
 * On each change, rebuilds the full list of LiveChatModel from the watched node's children,
 * skipping any child that maps to null, and passes it to the PinnedMessageListener.
 */
package com.tornevo.core.viewmodel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.LiveChatModel;

import java.util.ArrayList;
import java.util.List;

import listeners.PinnedMessageListener;

/** Passes the live chat messages, oldest first, to the screen on every change. */
public final class LiveChatListener implements ValueEventListener {
    private final PinnedMessageListener listener;

    public LiveChatListener(PinnedMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        List<LiveChatModel> messages = new ArrayList<>();
        for (DataSnapshot data : dataSnapshot.getChildren()) {
            LiveChatModel message = data.getValue(LiveChatModel.class);
            if (message != null) messages.add(message);
        }
        // The whole list is sent each time, not only the new messages, and an empty node gives an
        // empty list.
        listener.setLiveChat(messages);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
