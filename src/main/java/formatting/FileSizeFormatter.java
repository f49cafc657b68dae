/*
 * Turns a byte count into text using 1024-based steps, stopping at the first unit whose value is
 * below 1024.
 */
package formatting;

import java.util.Locale;

/** A size in bytes as text: "512 B", "1.5 KB", "12.3 MB", "1.02 GB". */
public final class FileSizeFormatter {
    private FileSizeFormatter() {}

    public static String format(long bytes) {
        if (bytes < 1024) return bytes + " B";
        double kb = bytes / 1024.0;
        // For example, 1536 bytes gives kb = 1.5 and the text "1.5 KB". Negative counts stay in
        // plain bytes.
        if (kb < 1024) return String.format(Locale.ENGLISH, "%.1f KB", kb);
        double mb = kb / 1024.0;
        if (mb < 1024) return String.format(Locale.ENGLISH, "%.1f MB", mb);
        return String.format(Locale.ENGLISH, "%.2f GB", mb / 1024.0);
    }
}
