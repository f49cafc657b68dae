package common;

import java.util.List;
import java.util.NoSuchElementException;

/** First and last items of lists. */
public final class CollectionHelpers {
    private CollectionHelpers() {}

    public static <T> T first(List<T> list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(0);
    }

    public static <T> T last(List<T> list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(list.size() - 1);
    }
}
