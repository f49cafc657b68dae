package com.tornevo.core.utils;

/** The key a YouTube player is initialized with. */
public final class PlayerOptions {
    public static final String DEFAULT = AppConstants.YOUTUBE_API_KEY;

    private PlayerOptions() {}
}
