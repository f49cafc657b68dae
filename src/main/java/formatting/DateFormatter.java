package formatting;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats the chat's posting times (milliseconds since 1970, as text or number) for display. */
public final class DateFormatter {
    private DateFormatter() {}

    /** The time of day, as "hh:mm a". */
    public static String formatTime(String millis) {
        return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date(Long.parseLong(millis.trim())));
    }

    public static String formatTime(Long millis) {
        return formatTime(String.valueOf(millis));
    }

    /** The full date and time, as "dd/MM/yyyy hh:mm:ss a", for ordering messages. */
    public static String formatDate(String millis) {
        return new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH).format(new Date(Long.parseLong(millis.trim())));
    }

    /** Density-independent pixels in pixels on this screen. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
