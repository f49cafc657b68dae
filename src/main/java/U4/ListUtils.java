package U4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Lists from arrays. */
public final class ListUtils {
    private ListUtils() {}

    public static List<String> asList(String[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
