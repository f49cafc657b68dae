package strings;

/** Labels made of a prefix and a value. */
public final class StringConcat {
    private StringConcat() {}

    public static String ofNumber(int value, String prefix) {
        return prefix + value;
    }

    public static String of(String prefix, Object value) {
        return prefix + value;
    }
}
