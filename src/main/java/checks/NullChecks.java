package checks;

/** Parameter null checks of Kotlin-compiled code. */
public final class NullChecks {
    private NullChecks() {}

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
