package log;

import android.util.Log;
import java.util.Arrays;

/** Writes values to the debug log. */
public final class LogWriter {
    private LogWriter() {}

    public static void write(Object[] values) {
        Log.d("LogWriter", Arrays.toString(values));
    }
}
