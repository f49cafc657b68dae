package com.tornevo.core.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Writes and removes the app's saved values, applying each change at once.
 */
public final class PrefsWriter {

    private PrefsWriter() {
    }

    public static void remove(SharedPreferences prefs, String key) {
        prefs.edit().remove(key).apply();
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** Saves value as its JSON form under key. */
    public static void putJson(Object value, SharedPreferences.Editor editor, String key) {
        editor.putString(key, new Gson().toJson(value));
        editor.apply();
    }
}
