package text;

/** Labels made of a prefix and a value. */
public final class TextConcat {
    private TextConcat() {}

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
