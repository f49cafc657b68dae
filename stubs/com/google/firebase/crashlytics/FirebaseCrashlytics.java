/* Stand-in for Firebase Crashlytics (Firebase is not served): reports nothing anywhere. */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKeys(CustomKeysAndValues keysAndValues) {}

    public void setCustomKey(String key, String value) {}

    public void recordException(Throwable throwable) {}
}
