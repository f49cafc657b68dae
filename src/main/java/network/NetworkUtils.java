package network;

import android.content.Context;

import com.tornevo.core.utils.AppUtils;

/** Whether the device has a network connection that reaches the internet. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isOnline(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }
}
