package common;

/** The wall clock. */
public final class Clock {
    private Clock() {}

    public static Long now() {
        return System.currentTimeMillis();
    }
}
