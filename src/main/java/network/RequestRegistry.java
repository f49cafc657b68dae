package network;

import android.content.Context;

/** Keeps the application context for the payment and messaging requests that need the app's keys. */
public final class RequestRegistry {
    public static Context context;

    private RequestRegistry() {}

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
