package strings;

/** Searching and joining strings. */
public final class StringUtils {
    private StringUtils() {}

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }

    /** A builder holding text followed by suffix, for more to be appended. */
    public static StringBuilder append(String text, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        sb.append(suffix);
        return sb;
    }
}
