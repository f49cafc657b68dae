package com.tornevo.core.adapter;

import listeners.PlaybackCallback;

/** Fetches a live video's data for a LiveVideoAdapter row and hands it to the callback. */
public interface OverlayClickListener {
    void getLiveVideoData(PlaybackCallback callback, String courseId, String ytFlag, String id);
}
