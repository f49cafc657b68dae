package security;

import android.content.Context;
import android.os.Build;
import java.io.File;

/** Signs that the device is rooted. */
public final class DeviceSecurity {
    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    };

    private DeviceSecurity() {}

    /** True on a build signed with test keys or where an su binary is present. */
    public static boolean isCompromised(Context context) {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) return true;
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return true;
        }
        return false;
    }
}
