package com.tornevo.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.Appx;

/** Helpers that screens share: preferences, strings and empty checks. */
public final class AppUtils {
    public static final String PREFERENCES = "lakshya_classes_udaipur";

    private AppUtils() {}

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static String getString(int resId) {
        return Appx.instance.getString(resId);
    }
}
