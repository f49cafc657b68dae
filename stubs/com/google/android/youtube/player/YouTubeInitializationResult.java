/* Stand-in for the YouTube Android Player API's YouTubeInitializationResult (not served). */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS
}
