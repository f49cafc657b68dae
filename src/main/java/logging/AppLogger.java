/*
 * Writes the app's debug lines to android.util.Log, all under one tag. Each public method except
 * log passes its arguments to write with a fixed priority and its own name as a label, so the
 * source of a line shows in its text. log alone writes through Log.d with no label.
 * LogTree.logError reads the trees field and writes its error lines on its own.
 */
package logging;

import android.util.Log;

import logtree.LogTree;

/** The app's debug log: every call writes one line to android.util.Log, named by the call. */
public final class AppLogger {
    /**
     * Every line from this class uses this tag, whichever method writes it; LogTree falls back to
     * the same text.
     */
    private static final String TAG = "AppLogger";

    /** The trees the log writes to; a screen may tag the next line of each (see LogTree). */
    public static final LogTree[] trees = {new LogTree()};

    private AppLogger() {}

    /**
     * Writes at DEBUG with no label, so log("x", 2) shows "x 2" while debug("x", 2) shows "debug:
     * x 2".
     */
    public static void log(Object... values) {
        Log.d(TAG, join(values));
    }

    public static void debug(Object... values) {
        write(Log.DEBUG, "debug", values);
    }
    public static void logDebug(Object... values) {
        write(Log.DEBUG, "logDebug", values);
    }
    public static void logCall(Object... values) {
        write(Log.DEBUG, "logCall", values);
    }
    /**
     * trace and logTrace write at VERBOSE, the lowest priority used in this class.
     */
    public static void trace(Object... values) {
        write(Log.VERBOSE, "trace", values);
    }
    public static void logTrace(Object... values) {
        write(Log.VERBOSE, "logTrace", values);
    }
    public static void logEvent(Object... values) {
        write(Log.INFO, "logEvent", values);
    }
    public static void info(Object... values) {
        write(Log.INFO, "info", values);
    }
    public static void logInfo(Object... values) {
        write(Log.INFO, "logInfo", values);
    }
    public static void printInformationLog(Object... values) {
        write(Log.INFO, "printInformationLog", values);
    }
    /**
     * e, error, logError, logFailure, reportError and logPlayerError all write at ERROR; only
     * their label differs.
     */
    public static void e(Object... values) {
        write(Log.ERROR, "e", values);
    }
    public static void error(Object... values) {
        write(Log.ERROR, "error", values);
    }
    public static void logError(Object... values) {
        write(Log.ERROR, "logError", values);
    }
    public static void logFailure(Object... values) {
        write(Log.ERROR, "logFailure", values);
    }
    public static void reportError(Object... values) {
        write(Log.ERROR, "reportError", values);
    }
    public static void logPlayerError(Object... values) {
        write(Log.ERROR, "logPlayerError", values);
    }
    /**
     * A failed provider install is written at WARN, while logProviderInstalled writes at INFO.
     */
    public static void logProviderInstallFailed(Object... values) {
        write(Log.WARN, "logProviderInstallFailed", values);
    }
    public static void logProviderInstalled(Object... values) {
        write(Log.INFO, "logProviderInstalled", values);
    }
    public static void logPlaybackReady(Object... values) {
        write(Log.DEBUG, "logPlaybackReady", values);
    }
    public static void logSelection(Object... values) {
        write(Log.DEBUG, "logSelection", values);
    }
    public static void logSeriesId(Object... values) {
        write(Log.DEBUG, "logSeriesId", values);
    }
    public static void logTimerValues(Object... values) {
        write(Log.DEBUG, "logTimerValues", values);
    }
    public static void logUrls(Object... values) {
        write(Log.DEBUG, "logUrls", values);
    }
    public static void logDuration(Object... values) {
        write(Log.DEBUG, "logDuration", values);
    }
    public static void init(Object... values) {
        write(Log.DEBUG, "init", values);
    }
    public static void clear(Object... values) {
        write(Log.DEBUG, "clear", values);
    }
    public static void reset(Object... values) {
        write(Log.DEBUG, "reset", values);
    }

    public static void logValue(Object... values) {
        write(Log.DEBUG, "logValue", values);
    }

    public static void warn(Object... values) {
        write(Log.WARN, "warn", values);
    }

    public static void logPayment(Object... values) {
        write(Log.DEBUG, "logPayment", values);
    }

    /**
     * Builds "label: values", or just the label when the values join to empty text: logEvent()
     * writes "logEvent", and logEvent("id", 7) writes "logEvent: id 7" at INFO.
     */
    private static void write(int priority, String event, Object... values) {
        String text = join(values);
        Log.println(priority, TAG, text.isEmpty() ? event : event + ": " + text);
    }

    private static String join(Object... values) {
        StringBuilder line = new StringBuilder();
        // A null varargs array, as from log((Object[]) null), gives the text "null" instead of
        // failing in the loop.
        if (values == null) return "null";
        for (Object value : values) {
            // A space goes before a value only when the builder already holds text, so ("", "a")
            // joins to "a" with no leading space.
            if (line.length() > 0) line.append(' ');
            line.append(value);
        }
        return line.toString();
    }
}
