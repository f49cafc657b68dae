package io;

import java.io.Closeable;
import java.io.IOException;

/** Closing streams after use. */
public final class IoUtils {
    private IoUtils() {}

    /** Closes closeable; a failure while closing is added to cause when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        if (cause == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            try {
                closeable.close();
            } catch (Throwable t) {
                cause.addSuppressed(t);
            }
        }
    }
}
