package analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * The app's event analytics (sign-ups, "buy now" and "view details" clicks). No analytics
 * service is served here, so each event is written to the log with its parameters.
 */
public final class Analytics {
    private static final String TAG = "Analytics";
    private static Analytics instance;

    private final Context context;

    private Analytics(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Analytics getInstance(Context context) {
        if (instance == null) {
            instance = new Analytics(context);
        }
        return instance;
    }

    /** Writes the values to the log as one line. */
    public static void log(Object... values) {
        StringBuilder line = new StringBuilder();
        for (Object value : values) {
            if (line.length() > 0) line.append(' ');
            line.append(value);
        }
        Log.d(TAG, line.toString());
    }

    public void logEvent(Bundle parameters, String event) {
        StringBuilder line = new StringBuilder(event);
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                line.append(' ').append(key).append('=').append(parameters.get(key));
            }
        }
        Log.i(TAG, context.getPackageName() + ": " + line);
    }
}
