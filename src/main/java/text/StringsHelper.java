package text;

/** String comparison with an ignore-case switch. */
public final class StringsHelper {
    private StringsHelper() {}

    public static boolean equals(String first, String second, boolean ignoreCase) {
        if (first == null) return second == null;
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }
}
