/*
 * Turns each change of the watched database node into a list of LiveAdminPinnedModel, one per
 * child in snapshot order, and passes it to the PinnedMessageListener. A child that maps to null
 * is dropped.
 */
package com.tornevo.core.viewmodel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.LiveAdminPinnedModel;

import java.util.ArrayList;
import java.util.List;

import listeners.PinnedMessageListener;

/** Passes the admin and pinned messages to the screen on every change. */
public final class AdminPinnedListener implements ValueEventListener {
    private final PinnedMessageListener listener;

    public AdminPinnedListener(PinnedMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        List<LiveAdminPinnedModel> messages = new ArrayList<>();
        for (DataSnapshot data : dataSnapshot.getChildren()) {
            LiveAdminPinnedModel message = data.getValue(LiveAdminPinnedModel.class);
            if (message != null) messages.add(message);
        }
        // Called with an empty list too, so the listener also hears when the node has no children.
        listener.setAdminPinnedMessages(messages);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
