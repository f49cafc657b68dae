package logtree;

import android.util.Log;

import logging.AppLogger;

/** A destination of the app's log; a screen can tag the next line it writes (explicitTag). */
public final class LogTree {
    private static final String DEFAULT_TAG = "AppLogger";

    /** The tag for the next line written on this thread; cleared once used. */
    public final ThreadLocal<String> explicitTag = new ThreadLocal<>();

    /** Writes an error line to every tree, under each tree's tag for this thread. */
    public static void logError(Object... values) {
        StringBuilder line = new StringBuilder();
        for (Object value : values) {
            if (line.length() > 0) line.append(' ');
            line.append(value);
        }
        for (LogTree tree : AppLogger.trees) {
            String tag = tree.explicitTag.get();
            tree.explicitTag.remove();
            Log.e(tag != null ? tag : DEFAULT_TAG, line.toString());
        }
    }
}
