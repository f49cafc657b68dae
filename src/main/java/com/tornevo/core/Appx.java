/*
 * Sets up process-wide state when the app starts. On a VM that cannot load secondary dex files
 * itself, attachBaseContext installs them first. onCreate then publishes the instance through two
 * static fields, registers itself for activity lifecycle callbacks, starts Firebase and
 * Crashlytics, and builds or reuses the shared download components for the "DownloadList"
 * namespace, storing the resulting FetchClient statically. Screenshot handling is separate:
 * checkScreenshotExpiry compares the clock with a stored expiry and either restarts through the
 * splash screen at once or starts a timer for the time left. Code that reads the static fields
 * depends on onCreate having already run.
 */
package com.tornevo.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.widget.VectorEnabledTintResources;

import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.videocaching.HttpProxyCacheServer;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import fetch.DownloadCacheEntry;
import fetch.DownloadDatabase;
import fetch.DownloadEventDispatcher;
import fetch.DownloadGroup;
import fetch.DownloadHandler;
import fetch.DownloadManagerConfig;
import fetch.DownloadNotifier;
import fetch.DownloadPriorityHandler;
import fetch.DownloadRegistry;
import fetch.DownloadRequestQueue;
import fetch.DownloadStore;
import fetch.ExecutionMode;
import fetch.FetchClient;
import fetch.FetchComponents;
import fetch.FetchDefaults;
import fetch.FetchDownloader;
import fetch.FetchExtras;
import fetch.FetchListener;
import fetch.FetchLogger;
import fetch.FetchNotifier;
import fetch.FetchRequestOptions;
import fetch.FetchSettings;
import fetch.PrioritySpec;
import fetch.StorageResolver;

import kotlin.jvm.internal.Intrinsics;

import config.BuildFlags;
import config.ConfigHolder;

import java.io.File;
import java.util.LinkedHashMap;

import multidex.MultiDexHelper;

import network.NetworkInitializer;
import network.RequestRegistry;

public class Appx extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Set to this in onCreate together with appInstance, so both hold the same object and stay
     * null before onCreate runs.
     */
    public static Appx instance;
    public static Appx appInstance;
    public HttpProxyCacheServer proxyCacheServer;
    /**
     * Assigned once per onCreate from the components that sit in the "DownloadList" registry
     * entry.
     */
    public static FetchClient downloadComponents;

    static {
        // Reading the field initialises the AppCompat class first
        ConfigHolder delegateState = ConfigHolder.a;
        // Runs once, when the class is loaded, before attachBaseContext or onCreate.
        VectorEnabledTintResources.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Install secondary dex files when the VM cannot load them itself
        if (!MultiDexHelper.isVmMultidexCapable) {
            ApplicationInfo info = null;
            try {
                try {
                    // This early in startup getApplicationInfo may throw; the error is swallowed,
                    // info stays null and installation is skipped rather than failing.
                    info = getApplicationInfo();
                } catch (RuntimeException ignored) {}
                if (info != null) {
                    MultiDexHelper.doInstallation(this, new File(info.sourceDir), new File(info.dataDir));
                }
            } catch (Exception e) {
                // Any failure while installing is rethrown unchecked, so the process stops during
                // startup instead of running with classes missing.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
    }

    /**
     * Uses the static instance as the intent context, so it relies on onCreate having set it.
     * NEW_TASK is needed to start an activity from outside an activity, and CLEAR_TOP removes any
     * activities above an existing splash screen.
     */
    public final void showScreenshotWarningAndRestart() {
        Toast.makeText(getApplicationContext(), "Screenshot Disabled. Restarting app", Toast.LENGTH_SHORT).show();
        // Persists the disabled state before the restart, so the next launch reads the flag as
        // false.
        AppUtils.getPreferences(getApplicationContext()).edit().putBoolean("ACTIVATE_SCREENSHOT", false).apply();
        BuildFlags.screenshotBlocked = true;
        Intent i = new Intent(instance, SplashActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public final void checkScreenshotExpiry() {
        // A missing key reads as false, so screenshots count as blocked unless the flag was stored
        // as true.
        SharedPreferences appPreferences = getSharedPreferences("lakshya_classes_udaipur", Context.MODE_PRIVATE);
        boolean isScreenshot = appPreferences.getBoolean("ACTIVATE_SCREENSHOT", false);
        BuildFlags.screenshotBlocked = !isScreenshot;

        long startTime = System.currentTimeMillis();
        SharedPreferences sharedPreferences = AppUtils.getPreferences(getApplicationContext());
        // The default of 0 means a missing expiry is always in the past, so the warning and
        // restart happen at once.
        long expiredTime = sharedPreferences.getLong("SS_EXPIRED_TIME" , 0);
        logging.AppLogger.log(startTime, expiredTime);
        // Example: now 1,000,000 ms and expiry 1,060,000 ms goes to the else branch with a timer
        // of 60,000 ms. With the expiry at or before now, the restart runs immediately.
        if (startTime >= expiredTime) {
            showScreenshotWarningAndRestart();
        } else {
            h1.ScreenshotTimer timer = new h1.ScreenshotTimer(this, 0, expiredTime - startTime);
            timer.start();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Both static references are set before Firebase is started, because initializeApp is
        // passed the static instance.
        instance = this;
        appInstance = this;

        // Every callback below is empty, so registering has no effect beyond the registration
        // itself.
        registerActivityLifecycleCallbacks(this);

        //Initialising Firebase
        FirebaseApp.initializeApp(instance);
        FirebaseCrashlytics.getInstance();


        // Initialise Fetch for the "DownloadList" namespace
        Context appContext = getApplicationContext();
        FetchLogger fetchLogger = FetchDefaults.defaultLogger;
        FetchSettings fetchSettings = FetchDefaults.defaultSettings;
        FetchNotifier defaultFetchNotifier = FetchDefaults.defaultNotifier;
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        // The same temp path is built again for the resolver in the new-entry branch.
        String fetchTempDir = appContext.getFilesDir().getAbsoluteFile() + "/_fetchData/temp";
        StorageResolver fetchNameResolver = new StorageResolver(appContext, fetchTempDir);
        FetchListener fetchListener = FetchDefaults.defaultListener;
        ExecutionMode fetchConcurrentLimit = ExecutionMode.PARALLEL;
        FetchRequestOptions fetchRequestOptions = new FetchRequestOptions(null,fetchConcurrentLimit);
        // This changes the object held in FetchDefaults.defaultSettings itself. Only the tag
        // "fetch2" is renamed to match the namespace; any other tag is left as it is.
        if (fetchSettings instanceof FetchSettings) {
            fetchSettings.enabled = true;
            if (Intrinsics.areEqual(fetchSettings.tag, "fetch2")) {
                fetchSettings.tag = "DownloadList";
            }
        } else {
            fetchSettings.enabled = true;
        }
        FetchDownloader fetchDownloaderTemp = new FetchDownloader(appContext, "DownloadList", 2000L, fetchRequestOptions, fetchLogger, fetchSettings, defaultFetchNotifier, fetchNameResolver, fetchListener, 300000L, -1);
        FetchComponents cacheEntry;
        // The lookup and the put happen under one lock, so concurrent setups for the same
        // namespace share a single registry entry.
        synchronized (DownloadRegistry.lock) {
            LinkedHashMap downloadListRegistry = DownloadRegistry.entries;
            DownloadCacheEntry existingEntry = (DownloadCacheEntry) downloadListRegistry.get("DownloadList");
            if (existingEntry != null) {
                // Reuse path: only the downloader is new, and every other component comes from the
                // cached entry.
                cacheEntry = new FetchComponents(fetchDownloaderTemp, existingEntry.store, existingEntry.requestQueue, existingEntry.priorityHandler, existingEntry.downloadHandler, existingEntry.handler, existingEntry.database, existingEntry.dispatcher);
            } else {
                DownloadStore downloadStorageTemp = new DownloadStore("DownloadList");
                DownloadNotifier listenerNotifierTemp = new DownloadNotifier("DownloadList");
                PrioritySpec[] priorityTemp = new PrioritySpec[]{new PrioritySpec(1, 2, 2),new PrioritySpec(2, 3, 5),new PrioritySpec(3, 4, 4),new PrioritySpec(4, 5, 1),new PrioritySpec(5, 6, 0),new PrioritySpec(6, 7, 3)};
                String downloadDir = appContext.getFilesDir().getAbsoluteFile() + "/_fetchData/temp";
                StorageResolver fetchNameResolverTemp = new StorageResolver(appContext, downloadDir);
                DownloadManagerConfig mgrConfig = new DownloadManagerConfig(appContext, "DownloadList", fetchSettings, priorityTemp, listenerNotifierTemp, true, fetchNameResolverTemp);
                DownloadRequestQueue downloadRequestQueue = new DownloadRequestQueue(mgrConfig);
                DownloadPriorityHandler priorityHandlerTemp = new DownloadPriorityHandler(downloadRequestQueue, 0);
                DownloadDatabase downloadDatabaseTemp = new DownloadDatabase("DownloadList");
                DownloadHandler downloadHandlerTemp = new DownloadHandler("DownloadList", priorityHandlerTemp);
                Handler mainHandlerTemp = DownloadRegistry.mainHandler;
                DownloadEventDispatcher dispatcherTemp = new DownloadEventDispatcher("DownloadList", downloadHandlerTemp, priorityHandlerTemp, mainHandlerTemp);
                FetchComponents componentsTemp = new FetchComponents(fetchDownloaderTemp, downloadStorageTemp, downloadRequestQueue, priorityHandlerTemp, downloadHandlerTemp, mainHandlerTemp, downloadDatabaseTemp, dispatcherTemp);
                FetchExtras extrasTemp = componentsTemp.extras;
                // Caches the shared components so that later setups for this namespace take the
                // reuse path above.
                downloadListRegistry.put("DownloadList", new DownloadCacheEntry(downloadStorageTemp, downloadRequestQueue, priorityHandlerTemp, downloadHandlerTemp, mainHandlerTemp, downloadDatabaseTemp, dispatcherTemp, extrasTemp));
                cacheEntry = componentsTemp;
            }
            DownloadStore db = cacheEntry.store;
            // Runs inside the lock on both the reused and the new path, once for each client
            // built.
            db.retain();
        }
        FetchDownloader fetch = cacheEntry.downloader;
        // Namespace and settings are read back from the downloader rather than from the local
        // variables, so the client matches what the downloader was built with.
        String namespace = fetch.namespace;
        FetchSettings fetchSettings2 = fetch.fetchSettings;
        DownloadStore downloadStore = cacheEntry.store;
        Handler mainHandler = cacheEntry.handler;
        DownloadGroup downloadGroup = cacheEntry.group;
        DownloadEventDispatcher dispatcher = cacheEntry.dispatcher;
        DownloadRequestQueue downloadRequestQueue = cacheEntry.requestQueue;
        downloadComponents = new FetchClient(namespace,fetch,downloadStore,mainHandler,downloadGroup,fetchSettings2,dispatcher,downloadRequestQueue );

        try {
            // Network setup runs only when all three string resources are non-empty. Any exception
            // in this block is swallowed, so startup still completes without it.
            boolean isFirebaseDisabled = AppUtils.isNullOrEmpty(AppUtils.getString(R.string.razorpaykey))
                    || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.SENDER_ID))
                    || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.MAIL_ADDRESS));
            if (!isFirebaseDisabled) {
                RequestRegistry.init(this);
                NetworkInitializer.initialize(this, null);
            }
        } catch (Exception ignored) {}
    }

    /**
     * The lifecycle callbacks do nothing; each of them is an empty override.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityStarted(Activity activity) {}

    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}
}
