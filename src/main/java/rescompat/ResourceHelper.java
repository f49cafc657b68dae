package rescompat;

import android.util.TypedValue;

/** The per-thread TypedValue that resource look-ups reuse. */
public final class ResourceHelper {
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    private ResourceHelper() {}
}
