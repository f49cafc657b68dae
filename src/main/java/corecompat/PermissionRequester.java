package corecompat;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

/** Runtime permission requests. */
public final class PermissionRequester {
    private PermissionRequester() {}

    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
