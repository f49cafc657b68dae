package network;

/** Starts the backend stand-in once per test JVM and points the app's base URL at it. */
public final class TestBackend {
    private static String url;

    private TestBackend() {}

    public static synchronized String start() throws Exception {
        if (url == null) {
            url = backend.BackendServer.start(0);
            System.setProperty("api.base.url", url);
        }
        return url;
    }
}
