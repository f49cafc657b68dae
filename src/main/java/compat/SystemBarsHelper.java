package compat;

import android.view.WindowInsetsController;

/** Window insets behaviour. */
public final class SystemBarsHelper {
    private SystemBarsHelper() {}

    /** System bars come back for a while on a swipe from the edge. */
    public static void applyBarsBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
