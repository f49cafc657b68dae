/*
 * Watches video_status/(key) and passes its value as a string to the LiveStatusListener on every
 * change; removeVideoStatusListener needs the same key to detach it. A quality lookup is answered
 * at once with an empty list.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import listeners.LiveStatusListener;
import listeners.VideoQualityListener;

/** Live status of a stream (read from the database under the chat key) and its quality list. */
public class LiveStreamingViewModel extends CustomViewModel {
    private final DatabaseReference videoStatus = FirebaseDatabase.getInstance().getReference().child("video_status");
    private ValueEventListener videoStatusListener;

    public LiveStreamingViewModel(Application application) {
        super(application);
    }

    public void getVideoQualities(String videoId, VideoQualityListener listener) {
        // The listener gets an empty list whatever videoId is.
        listener.setQuality(new ArrayList<>());
    }

    public void fetchStatus(final LiveStatusListener listener, String key) {
        videoStatusListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Object value = dataSnapshot.getValue();
                // A missing node (null value) is skipped, so the listener hears nothing until a
                // status is stored. Numbers and booleans arrive in string form, so true gives
                // "true".
                if (value != null) {
                    listener.isLive(String.valueOf(value));
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        videoStatus.child(key).addValueEventListener(videoStatusListener);
    }

    public void removeVideoStatusListener(String key) {
        if (videoStatusListener != null) {
            // Removal matches on both path and listener, so key must be the one passed to
            // fetchStatus.
            videoStatus.child(key).removeEventListener(videoStatusListener);
        }
        // Cleared even when nothing was attached, so a second call does nothing.
        videoStatusListener = null;
    }
}
