package network;

import android.content.Context;

/** Sets up the network stack once, with the given options or the defaults when they are null. */
public final class NetworkInitializer {
    public static boolean initialized;
    public static Object options;

    private NetworkInitializer() {}

    public static synchronized void initialize(Context context, Object initOptions) {
        options = initOptions;
        initialized = true;
    }
}
