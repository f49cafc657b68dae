/* Stand-in for Firebase Performance's FirebasePerfUrlConnection (not served): hands the connection back unchanged. */
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) {
        return connection;
    }
}
