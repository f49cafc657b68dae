package config;

/** Flags that the build and the running app set for every screen. */
public final class BuildFlags {
    /** Screens block screenshots and screen recording while this is set. */
    public static boolean screenshotBlocked;

    private BuildFlags() {}
}
