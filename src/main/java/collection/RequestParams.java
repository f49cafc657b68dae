package collection;

import androidx.collection.ArrayMap;

/** A small map that keeps insertion-independent key order cheaply (an ArrayMap). */
public final class RequestParams<K, V> extends ArrayMap<K, V> {
    public RequestParams(int capacity) {
        super(capacity);
    }
}
