package logging;

import android.util.Log;

/** The app's debug log. */
public final class AppLogger {
    private static final String TAG = "AppLogger";

    private AppLogger() {}

    public static void log(Object... values) {
        StringBuilder line = new StringBuilder();
        for (Object value : values) {
            if (line.length() > 0) line.append(' ');
            line.append(value);
        }
        Log.d(TAG, line.toString());
    }
}
