package com.tornevo.core.viewmodel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import listeners.BrowserLiveScreenShareListener;

/** Passes whether the class is a browser screen share (false when none is stored) on every change. */
public final class BrowserLiveScreenShareValueListener implements ValueEventListener {
    private final BrowserLiveScreenShareListener listener;

    public BrowserLiveScreenShareValueListener(BrowserLiveScreenShareListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        listener.setBrowserLiveUI(Boolean.TRUE.equals(dataSnapshot.getValue(Boolean.class)));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
