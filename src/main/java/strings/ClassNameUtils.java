package strings;

/** Small string joins and null checks that the screens use when building labels. */
public final class ClassNameUtils {
    private ClassNameUtils() {}

    /** prefix followed by value. */
    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    /** prefix followed by the number, as in "Page 1" or a zero before a single digit. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String concatStrings(String prefix, String value) {
        return prefix + value;
    }

    public static String withPrefix(String prefix, String value) {
        return prefix + value;
    }

    /** The text from start without its last count characters. */
    public static String dropLast(int count, int start, String text) {
        return text.substring(start, Math.max(start, text.length() - count));
    }

    /** Fails with a NullPointerException when the value is missing. */
    public static void check(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void consume(Object value) {
        check(value);
    }
}
