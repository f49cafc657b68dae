package util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Mutable lists from arrays. */
public final class ListUtils {
    private ListUtils() {}

    public static List<String> mutableListOf(String[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
