package text;

/** Joining strings. */
public final class StringUtils {
    private StringUtils() {}

    /** A builder holding text followed by suffix, for more to be appended. */
    public static StringBuilder append(String text, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        sb.append(suffix);
        return sb;
    }
}
