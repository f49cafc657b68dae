package com.tornevo.core.utils;

/**
 * Joins the string forms of its parts in order, the way the app builds labels, prices and URLs.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** prefix followed by the number. */
    public static String ofNumber(int value, String prefix) {
        return prefix + value;
    }
}
