package formatting;

import android.content.Context;
import android.view.View;
import java.util.Locale;

/** Labels for the download list: time left and speed. */
public final class DurationFormatter {
    private DurationFormatter() {}

    /** "1h 2m 3s left", "2m 3s left" or "3s left". */
    public static String formatTimeRemaining(Context context, long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) return String.format(Locale.ENGLISH, "%dh %dm %ds left", hours, minutes, secs);
        if (minutes > 0) return String.format(Locale.ENGLISH, "%dm %ds left", minutes, secs);
        return String.format(Locale.ENGLISH, "%ds left", secs);
    }

    /** Bytes per second as "12 b/s", "1.5 kb/s" or "2.25 mb/s". */
    public static String formatSpeed(Context context, long bytesPerSecond) {
        double kb = bytesPerSecond / 1000.0;
        double mb = kb / 1000.0;
        if (mb >= 1) return String.format(Locale.ENGLISH, "%.2f mb/s", mb);
        if (kb >= 1) return String.format(Locale.ENGLISH, "%.1f kb/s", kb);
        return bytesPerSecond + " b/s";
    }

    /** Checks the inflated empty row, as its binding does. */
    public static void applyTo(View view) {
        if (view == null) throw new NullPointerException("rootView");
    }
}
