package security;

import config.BuildFlags;

/** Whether screens block screenshots and screen recording. */
public final class ScreenConfig {
    public static boolean secureScreen = BuildFlags.screenshotBlocked;

    private ScreenConfig() {}
}
