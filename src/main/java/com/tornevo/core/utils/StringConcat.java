package com.tornevo.core.utils;

import android.widget.TextView;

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

    /** Joins the three parts and shows them in the view, as the rows' date and time labels do. */
    public static void concat(Object first, Object second, Object third, TextView view) {
        view.setText(concat(first, second, third));
    }

    /** prefix followed by the number. */
    public static String ofNumber(int value, String prefix) {
        return prefix + value;
    }
}
