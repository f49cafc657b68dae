package collections;

import java.util.ArrayList;
import java.util.Collection;

/** Copies of collections. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static <T> ArrayList<T> copy(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
