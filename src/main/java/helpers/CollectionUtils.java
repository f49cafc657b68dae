package helpers;

import java.util.ArrayList;
import java.util.Collection;

/** Collections from iterables. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static <T> Collection<T> asCollection(Iterable<? extends T> items) {
        if (items instanceof Collection) {
            @SuppressWarnings("unchecked") Collection<T> c = (Collection<T>) items;
            return c;
        }
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) list.add(item);
        return list;
    }
}
