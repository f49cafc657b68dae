package common;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Sorting lists in place. */
public final class SortHelpers {
    private SortHelpers() {}

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        if (list.size() > 1) Collections.sort(list, comparator);
    }
}
