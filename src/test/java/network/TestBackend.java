package network;

import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the backend stand-in once per test JVM (once per Robolectric sandbox) and points the app's base URL at it; each later start lays its store anew from the seed,
 * so a test class sees no other class's records, and forgets the app configuration that another class's start loaded.
 */
public final class TestBackend {
    private static String url;

    private TestBackend() {}

    public static synchronized String start() throws Exception {
        config.AppConfig.configurationModel = null;
        if (url == null) {
            url = backend.BackendServer.start(0);
        } else {
            synchronized (backend.BackendServer.class) {
                backend.BackendServer.store = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")))).getAsJsonObject();
            }
        }
        System.setProperty("api.base.url", url);
        return url;
    }
}
