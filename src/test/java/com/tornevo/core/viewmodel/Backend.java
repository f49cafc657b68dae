package com.tornevo.core.viewmodel;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Puts records into the backend stand-in's store, as the server's own data. */
public final class Backend {
    private Backend() {}

    /**
     * Gives the device a connection to the internet, as the view models check before they call. Also drops the view model
     * factory that AndroidX keeps in a static from the first test's application, so this test's view models get its own.
     */
    public static void online() {
        try {
            java.lang.reflect.Field shared = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            shared.setAccessible(true);
            shared.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    static void add(String collection, JsonObject record) {
        synchronized (backend.BackendServer.class) {
            if (!backend.BackendServer.store.has(collection)) backend.BackendServer.store.add(collection, new JsonArray());
            backend.BackendServer.store.getAsJsonArray(collection).add(record);
        }
    }
}
