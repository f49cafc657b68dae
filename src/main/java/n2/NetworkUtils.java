package n2;

import android.content.Context;
import com.tornevo.core.utils.AppUtils;

/** Network state. */
public final class NetworkUtils {
    private NetworkUtils() {}

    public static boolean isNetworkAvailable(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }
}
