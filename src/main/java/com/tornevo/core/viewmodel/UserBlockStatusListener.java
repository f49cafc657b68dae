package com.tornevo.core.viewmodel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import listeners.VideoPermissionListener;

/** Passes the user's block flag (false when none is stored) to the screen on every change. */
public final class UserBlockStatusListener implements ValueEventListener {
    private final VideoPermissionListener listener;

    public UserBlockStatusListener(VideoPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        listener.checkUserBlockStatus(Boolean.TRUE.equals(dataSnapshot.getValue(Boolean.class)));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
