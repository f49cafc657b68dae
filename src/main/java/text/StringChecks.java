package text;

/** String comparisons with an ignore-case switch. */
public final class StringChecks {
    private StringChecks() {}

    public static boolean equalsText(String first, String second, boolean ignoreCase) {
        if (first == null) return second == null;
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }
}
