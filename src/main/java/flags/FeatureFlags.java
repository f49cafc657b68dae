package flags;

/** Features switched per build. */
public final class FeatureFlags {
    private FeatureFlags() {}

    /** Screens block screenshots and screen recording while this is set. */
    public static boolean SECURE_SCREEN = config.BuildFlags.screenshotBlocked;
}
