package debug;

import android.util.Log;

/** Debug traces. */
public final class DebugLog {
    private DebugLog() {}

    /** Logs where it was called from. */
    public static void trace() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        Log.d("DebugLog", stack.length > 1 ? stack[1].toString() : "trace");
    }
}
