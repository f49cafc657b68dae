package com.tornevo.core.viewmodel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import listeners.VideoPermissionListener;

/** Passes whether the live chat is on (on when no switch is stored) to the screen on every change. */
public final class ChatSwitcherListener implements ValueEventListener {
    private final VideoPermissionListener listener;

    public ChatSwitcherListener(VideoPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        listener.setChatSwitcher(!Boolean.FALSE.equals(dataSnapshot.getValue(Boolean.class)));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
