package U4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Copies of collections. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static <T> List<T> copyList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
