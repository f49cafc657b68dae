package helpers;

import android.app.Activity;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import com.tornevo.core.model.BlockedAppModel;

import java.util.List;

import appcheck.BlockedAppChecker;
import config.BuildFlags;

/**
 * Guards for the protected screens: while screens block capture, a screen that shows on a
 * second display (casting, mirroring, a recording virtual display) closes itself.
 */
public final class ActivityHelper {
    private ActivityHelper() {}

    /** True when capture is blocked and the screen is mirrored to another display. */
    public static boolean shouldFinish(Activity activity) {
        return BuildFlags.screenshotBlocked && isMirrored(activity);
    }

    public static boolean isFinishRequested(Activity activity) {
        return shouldFinish(activity);
    }

    public static boolean isRestricted(Activity activity) {
        return shouldFinish(activity);
    }

    /** The names of the installed blocked apps, one a line; empty when none is installed. */
    public static String getBlockedAppNames(Context context, List<BlockedAppModel> blockedApps) {
        return BlockedAppChecker.injectRuntimeCert(context, blockedApps);
    }

    private static boolean isMirrored(Context context) {
        DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        if (manager == null) return false;
        for (Display display : manager.getDisplays()) {
            if (display.getDisplayId() != Display.DEFAULT_DISPLAY) return true;
        }
        return false;
    }
}
