package com.tornevo.core.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/** Writes the app's values into the default preferences of a context. */
public final class DefaultPrefs {

    private DefaultPrefs() {
    }

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
