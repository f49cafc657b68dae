package com.tornevo.core.viewmodel;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tornevo.core.utils.LoginPrefs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import network.ApiClient;
import network.ApiService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Test helpers over the backend stand-in: its records, the connection, a signed-in learner, the rows that a list shows. */
public final class Backend {
    private Backend() {}

    /**
     * Gives the device a connection to the internet, as the view models check before they call. Also drops the view model
     * factory that AndroidX keeps in a static from the first test's application, so this test's view models get its own,
     * and the app configuration that an earlier test's start loaded into AppConfig.
     */
    public static void online() {
        try {
            java.lang.reflect.Field shared = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            shared.setAccessible(true);
            shared.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        config.AppConfig.configurationModel = null;
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Runs the main thread's tasks (where the app's callbacks arrive) until done holds, for up to 10 s; returns whether it does. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    /** Runs the start, which fetches the app's configuration, until the configuration is kept. */
    public static void startLoadsConfiguration() throws InterruptedException {
        org.robolectric.Robolectric.buildActivity(com.tornevo.core.activity.SplashActivity.class).setup();
        if (!waitFor(() -> !com.tornevo.core.utils.AppUtils.getPreferences(RuntimeEnvironment.getApplication()).getString("CONFIGURATION_MODEL", "").isEmpty())) throw new AssertionError("no configuration");
    }

    /** Signs a new learner up and in through the app's API client and keeps the sign-in, as the sign-in screen does. */
    public static void signedIn(String name, String email, String phone, String password) throws IOException {
        ApiService api = ApiClient.getInstance().getApi();
        Map<String, String> fields = new HashMap<>();
        fields.put("email", email);
        fields.put("password", password);
        fields.put("phone", phone);
        fields.put("name", name);
        api.signUp(fields).execute();
        LoginPrefs.getInstance().saveSignIn(api.loginUser(email, password, "", "device-" + phone).execute().body().getData());
    }

    /** The text of the view textId in each row that the list shows. */
    public static List<String> rowTexts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        return texts;
    }

    /** A record written as JSON text (single quotes allowed). */
    public static JsonObject record(String json) {
        return com.google.gson.JsonParser.parseString(json).getAsJsonObject();
    }

    /** Adds a record of the test's own to the backend stand-in's collection. */
    public static void add(String collection, JsonObject record) {
        synchronized (backend.BackendServer.class) {
            if (!backend.BackendServer.store.has(collection)) backend.BackendServer.store.add(collection, new JsonArray());
            backend.BackendServer.store.getAsJsonArray(collection).add(record);
        }
    }
}
