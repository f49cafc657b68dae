package com.tornevo.core.viewmodel;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Puts records into the backend stand-in's store, as the server's own data. */
public final class Backend {
    private Backend() {}

    /** Gives the device a connection to the internet, as the view models check before they call. */
    public static void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    static void add(String collection, JsonObject record) {
        synchronized (backend.BackendServer.class) {
            if (!backend.BackendServer.store.has(collection)) backend.BackendServer.store.add(collection, new JsonArray());
            backend.BackendServer.store.getAsJsonArray(collection).add(record);
        }
    }
}
