package com.tornevo.core.view;

/** Told the second the user dragged the YouTubePlayerSeekBar to. */
public interface YouTubePlayerSeekBarListener {
    void seekTo(float time);
}
