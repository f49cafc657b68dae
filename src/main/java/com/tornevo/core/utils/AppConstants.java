package com.tornevo.core.utils;

import config.BuildFlags;

public abstract class AppConstants {
    public final static String BASE_URL = BuildFlags.BASE_URL;

    /** Key for Google's YouTube player; the system property "youtube.api.key" sets it on this machine. */
    public final static String YOUTUBE_API_KEY = config.BuildConfig.youtubeApiKey;
    public final static String GOOGLE_API_KEY = YOUTUBE_API_KEY;
}
