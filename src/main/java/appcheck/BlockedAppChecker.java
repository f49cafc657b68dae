package appcheck;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tornevo.core.model.BlockedAppModel;

import java.util.List;

/** Finds which of the blocked apps are installed on the device. */
public final class BlockedAppChecker {
    private BlockedAppChecker() {}

    /** The names of the installed blocked apps, one a line; empty when none is installed. */
    public static String injectRuntimeCert(Context context, List<BlockedAppModel> blockedApps) {
        PackageManager packageManager = context.getPackageManager();
        StringBuilder names = new StringBuilder();
        for (BlockedAppModel app : blockedApps) {
            try {
                packageManager.getPackageInfo(app.getPackageName(), 0);
                if (names.length() > 0) names.append('\n');
                names.append(app.getAppName().isEmpty() ? app.getPackageName() : app.getAppName());
            } catch (PackageManager.NameNotFoundException notInstalled) {
                // not installed
            }
        }
        return names.toString();
    }
}
