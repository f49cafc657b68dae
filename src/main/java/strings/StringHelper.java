package strings;

/** Joining strings. */
public final class StringHelper {
    private StringHelper() {}

    /** A builder holding text followed by separator, for more to be appended. */
    public static StringBuilder joinWith(String text, String separator) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        sb.append(separator);
        return sb;
    }
}
