package com.tornevo.core.utils;

/** Checks and conversions that RetrofitClient uses when it builds the request headers. */
public final class AppUtil {

    private AppUtil() {}

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Turns a stored list such as ["3", "7"] or [3,7] into "3,7". */
    public static String listToString(String list) {
        return list.replaceAll("[\\[\\]\"\\s]", "");
    }
}
