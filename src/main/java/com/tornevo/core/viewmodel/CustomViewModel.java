/*
 * Builds and holds the Retrofit ApiService clients a view model needs, each on its own OkHttp
 * client with its own timeouts, interceptors, converter and base URL, along with preference,
 * login, database and crash-reporting handles. The constructor builds every stored client up
 * front, so subclasses just call the getters, while getStudyPassApi and getDefaultAppSettings
 * build a new service on each call. The handleError methods map status codes to string resources
 * and send them to showMessage. showMessage both shows a toast and writes the text into the
 * ActivityContext's no-result layout, and a 401 also calls logout.
 */
package com.tornevo.core.viewmodel;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;

import listeners.ActivityContext;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.utils.TlsSocketFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import config.AppConfig;
import database.DatabaseManager;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Ref;

import java.lang.reflect.Type;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import network.ApiClient;
import network.ApiInterceptor;
import network.ApiService;
import network.LiveDoubtInterceptor;
import network.TlsInterceptor;
import settings.AppSettingsClient;

public class CustomViewModel extends AndroidViewModel {
    private final ApiService retrofitApi;
    private final ApiService appSettingsApi;
    private final ApiService hlsApi;
    private final ApiService pdfApi;
    private final ApiService doubtNutApi;
    private final ApiService courseLiveDoubtApi;
    private final SharedPreferences sharedPreferences;
    private final SharedPreferences tilesSharedPreferences;
    /**
     * A single editor is taken once from sharedPreferences and handed to every caller of
     * getEditor, so edits from different callers collect in the same pending batch until one of
     * them commits or applies.
     */
    private final SharedPreferences.Editor editor;
    private final LoginPrefs loginManager;
    /**
     * Reassigned by each getDiscount call, which then uses it for parsing.
     */
    private Type type;
    /**
     * Parameter map for subclasses to fill. It is created empty once per view model and emptied
     * only by clearParams, so entries carry over between requests until cleared.
     */
    protected Map<String, String> params;
    protected DatabaseManager databaseManager;
    protected FirebaseCrashlytics crashlytics;
    private final ApiService finLearnApi;

    private AppConfig configHelper;

    public CustomViewModel(Application application) {
        super(application);

        // The default API comes from the ApiClient singleton and is not built here.
        retrofitApi = ApiClient.getInstance().getApi();

        // App settings client using the custom TLS socket factory
        Ref.ObjectRef tlsServerSocketHelper = new Ref.ObjectRef();
        // Left at its default level, which in OkHttp logs nothing.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // TlsSocketFactory construction can throw key-store, key-management or algorithm
        // exceptions. These are only printed, and in that case the holder's element stays null.
        try {
            tlsServerSocketHelper.element = new TlsSocketFactory();
        } catch (KeyStoreException | KeyManagementException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        OkHttpClient.Builder oknClientBuilder = new OkHttpClient.Builder();
        TlsSocketFactory tlsSocketFactory = (TlsSocketFactory) tlsServerSocketHelper.element;
        // OkHttp needs the X509TrustManager that matches a custom SSL socket factory, so the
        // factory's first trust manager is passed with it.
        oknClientBuilder.sslSocketFactory(tlsSocketFactory, (X509TrustManager) tlsSocketFactory.trustManagers[0]);
        // The interceptor receives the same holder, so it sees the same factory instance this
        // client uses.
        oknClientBuilder.interceptors().add(new TlsInterceptor(tlsServerSocketHelper, 0));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Ten-second connect, write and read timeouts apply only to the app-settings client. The
        // PDF client reuses timeUnit but sets 120 seconds.
        oknClientBuilder.connectTimeout(10L, timeUnit);
        oknClientBuilder.writeTimeout(10L, timeUnit);
        oknClientBuilder.readTimeout(10L, timeUnit);
        // Application interceptors run in the order they are added, so logging comes after the
        // TlsInterceptor.
        oknClientBuilder.interceptors().add(httpLoggingInterceptor);
        OkHttpClient client = new OkHttpClient(oknClientBuilder);

        // Lenient Gson accepts loosely formed JSON, such as unquoted names or single-quoted
        // strings, from this endpoint.
        Gson gson = new GsonBuilder().setLenient().create();
        // The api.base.url system property overrides the default literal. Retrofit's builder
        // throws if the base URL does not end in a slash.
        String baseUrl = System.getProperty("api.base.url", "https://api.school.example/");
        Retrofit.Builder appSettingsRetrofitBuilder = new Retrofit.Builder();
        appSettingsRetrofitBuilder.baseUrl(baseUrl);
        appSettingsRetrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        appSettingsRetrofitBuilder.client(client);
        Retrofit converter = appSettingsRetrofitBuilder.build();
        appSettingsApi = converter.create(ApiService.class);

        OkHttpClient.Builder hlsClientBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        hlsClientBuilder.interceptors().add(loggingInterceptor);
        OkHttpClient hlsClient = new OkHttpClient(hlsClientBuilder);
        Retrofit.Builder hlsRetrofitBuilder = new Retrofit.Builder();
        // The scalars converter returns bodies as plain values such as strings, which suits
        // manifest text that is not JSON.
        hlsRetrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        // A fixed manifests host that no system property can override.
        hlsRetrofitBuilder.baseUrl("https://cdn.jwplayer.com/manifests/");
        hlsRetrofitBuilder.client(hlsClient);
        hlsApi = hlsRetrofitBuilder.build().create(ApiService.class);

        // Pdf
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Timeouts of 120 seconds give large PDF transfers time to finish.
        httpClient.connectTimeout(120L, timeUnit);
        httpClient.readTimeout(120L, timeUnit);
        httpClient.writeTimeout(120L, timeUnit);
        HttpLoggingInterceptor pdfLoggingInterceptor = new HttpLoggingInterceptor();
        // With the level at NONE the installed interceptor writes nothing, so PDF bodies stay out
        // of the log.
        pdfLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        httpClient.interceptors().add(pdfLoggingInterceptor);
        OkHttpClient pdfClient = new OkHttpClient(httpClient);

        // Reads the same api.base.url property as the app-settings, live-doubt and fin clients, so
        // setting that property changes all four base URLs.
        String pdfBaseUrl = System.getProperty("api.base.url", "https://pdfs.platform.example/");
        Retrofit.Builder pdfRetrofitBuilder = new Retrofit.Builder();
        pdfRetrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        pdfRetrofitBuilder.baseUrl(pdfBaseUrl);
        pdfRetrofitBuilder.client(pdfClient);
        pdfApi = pdfRetrofitBuilder.build().create(ApiService.class);

        // DoudNut
        OkHttpClient.Builder doubtHttpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor doubtNutLoggingInterceptor = new HttpLoggingInterceptor();
        doubtNutLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        doubtHttpClient.interceptors().add(doubtNutLoggingInterceptor);
        // The integer given to ApiInterceptor differs per client: 1 here, 2 for the fin client and
        // 3 for study-pass clients.
        doubtHttpClient.interceptors().add(new ApiInterceptor(1));
        OkHttpClient doubtNutClient = new OkHttpClient(doubtHttpClient);
        Retrofit.Builder doubtNutRetrofitBuilder = new Retrofit.Builder();
        // Uses the same base URL as the default API but with its own interceptor chain and lenient
        // Gson.
        String doubtNutBaseUrl = ApiClient.BASE_URL;
        doubtNutRetrofitBuilder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        doubtNutRetrofitBuilder.baseUrl(doubtNutBaseUrl);
        doubtNutRetrofitBuilder.client(doubtNutClient);
        doubtNutApi = doubtNutRetrofitBuilder.build().create(ApiService.class);

        // Live doubts
        OkHttpClient.Builder doubtHttpClient301 = new OkHttpClient.Builder();
        HttpLoggingInterceptor doubtNutLoggingInterceptor301 = new HttpLoggingInterceptor();
        doubtNutLoggingInterceptor301.setLevel(HttpLoggingInterceptor.Level.BODY);
        doubtHttpClient301.interceptors().add(doubtNutLoggingInterceptor301);
        // This client uses LiveDoubtInterceptor where the neighbouring clients use ApiInterceptor.
        doubtHttpClient301.interceptors().add(new LiveDoubtInterceptor());
        OkHttpClient doubtNutClient301 = new OkHttpClient(doubtHttpClient301);
        Retrofit.Builder doubtNutRetrofitBuilder301 = new Retrofit.Builder();
        String doubtNutBaseUrl301 = System.getProperty("api.base.url", "https://livedoubts.platform.example/");
        doubtNutRetrofitBuilder301.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        doubtNutRetrofitBuilder301.baseUrl(doubtNutBaseUrl301);
        doubtNutRetrofitBuilder301.client(doubtNutClient301);
        courseLiveDoubtApi = doubtNutRetrofitBuilder301.build().create(ApiService.class);

        sharedPreferences = AppUtils.getPreferences(getApplication());
        // Yields null when getApplication returns null, so callers of getTilesSharedPreferences
        // must allow for a null result.
        tilesSharedPreferences = getApplication() == null ? null : getApplication().getSharedPreferences("TILES_CONFIG", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        loginManager = new LoginPrefs(getApplication());
        // Starts as an empty mutable map; subclasses add to it and clearParams empties it.
        params = new HashMap<>();
        databaseManager = DatabaseManager.getInstance(application);
        crashlytics = FirebaseCrashlytics.getInstance();

        // Fin
        OkHttpClient.Builder finHttpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor finLoggingInterceptor = new HttpLoggingInterceptor();
        finLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        finHttpClient.interceptors().add(finLoggingInterceptor);
        finHttpClient.interceptors().add(new ApiInterceptor(2));
        OkHttpClient finClient = new OkHttpClient(finHttpClient);
        String finBaseUrl = System.getProperty("api.base.url", "https://learning.platform.example/");
        Retrofit.Builder finRetrofitBuilder = new Retrofit.Builder();
        finRetrofitBuilder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
        finRetrofitBuilder.baseUrl(finBaseUrl);
        finRetrofitBuilder.client(finClient);
        // The fin service is created from this instance.
        Retrofit finRetrofit = finRetrofitBuilder.build();
        finLearnApi = finRetrofit.create(ApiService.class);

        // AppConfig.INSTANCE is a single shared object, so every view model holds the same config
        // helper.
        this.configHelper = AppConfig.INSTANCE;
    }

    /**
     * Empties the map in place, so any reference a caller kept to params is emptied as well.
     */
    public void clearParams() {
        params.clear();
    }

    public ApiService getApi() {
        return retrofitApi;
    }

    public ApiService getAppSettingsApi() {
        return appSettingsApi;
    }

    public AppConfig getConfigHelper() {
        return configHelper;
    }

    public ApiService getCourseLiveDoubtApi() {
        return courseLiveDoubtApi;
    }

    /**
     * Each call constructs an AppSettingsClient and only then reads its static retrofit field, and
     * it creates a new ApiService proxy each time instead of caching one.
     */
    public ApiService getDefaultAppSettings() {
        // Creating the client initialises its static instance
        new AppSettingsClient();
        Retrofit retrofit = AppSettingsClient.retrofit;

        return retrofit.create(ApiService.class);
    }

    public DiscountModel getDiscount() {
        type = new TypeToken<DiscountModel>() {
        }.getType();
        // When DISCOUNT_MODEL is not stored, getString returns null and Gson.fromJson returns null
        // for a null string, so the caller gets null rather than an exception.
        return new Gson().fromJson(sharedPreferences.getString("DISCOUNT_MODEL", null), type);
    }

    @Deprecated(since = "Stopped Supporting")
    public ApiService getDoubtNutApi() {
        return doubtNutApi;
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    public ApiService getFinLearnApi() {
        return finLearnApi;
    }

    public ApiService getHlsApi() {
        return hlsApi;
    }

    public LoginPrefs getLoginManager() {
        return loginManager;
    }

    public ApiService getPdfApi() {
        return pdfApi;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * Each call builds a new OkHttp client and Retrofit instance, so services for the same baseUrl
     * are neither cached nor shared. baseUrl must be a valid URL ending in a slash, or the
     * Retrofit builder throws.
     */
    public ApiService getStudyPassApi(String baseUrl) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.interceptors().add(loggingInterceptor);
        httpClient.interceptors().add(new ApiInterceptor(3));
        OkHttpClient okHttpClient = new OkHttpClient(httpClient);
        GsonConverterFactory gson = GsonConverterFactory.create(new GsonBuilder().setLenient().create());
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.addConverterFactory(gson);
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.client(okHttpClient);
        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(ApiService.class);
    }

    public SharedPreferences getTilesSharedPreferences() {
        return tilesSharedPreferences;
    }

    /**
     * Only 400, 401, 404, 500, 504 and 1001 show a message; any other code is ignored without a
     * message. A null context returns before anything is shown.
     */
    public void handleError(ActivityContext activityContext, int error) {
        if (activityContext == null) return;

        switch (error) {
            case 400:
                showMessage(activityContext, 2132017243);
                break;
            case 401:
                showMessage(activityContext, 2132018526);
                // 401 is the only case that also logs the user out, and it does so after its
                // message is shown.
                activityContext.logout();
                break;
            case 404:
                showMessage(activityContext, 2132018152);
                break;
            case 500:
                showMessage(activityContext, 2132017686);
                break;
            case 504:
                showMessage(activityContext, 2132018645);
                break;
            case 1001:
                showMessage(activityContext, 2132018146);
                break;
        }
    }

    /**
     * Unlike handleError, every code other than 401 and 1001 falls through to the default message,
     * so every code produces some feedback.
     */
    public void handleErrorAuth(ActivityContext activityContext, int error) {
        if (activityContext == null) return;
        switch (error) {
            case 401:
                showMessage(activityContext, 2132018526);
                activityContext.logout();
                break;
            case 1001:
                showMessage(activityContext, 2132018146);
                break;
            default:
                showMessage(activityContext, 2132017604);
                break;
        }
    }

    /**
     * Only 401 and 1001 are handled; every other code, server errors included, leaves the screen
     * as it is.
     */
    public void handleErrorTestAttempt(ActivityContext activityContext, int error) {
        if (activityContext == null) return;
        switch (error) {
            case 401:
                showMessage(activityContext, 2132018526);
                activityContext.logout();
                break;
            case 1001:
                showMessage(activityContext, 2132018146);
                break;
        }
    }

    /**
     * Delegates the connectivity check to AppUtils, using the application context.
     */
    public boolean isOnline() {
        return AppUtils.isNetworkAvailable(getApplication());
    }

    /**
     * Looks the resource id up in the application's resources and shows the text as a short toast
     * on the application context. It then passes the same text to the activity context's no-result
     * layout. activityContext must not be null, which the handleError methods ensure by returning
     * early.
     */
    public void showMessage(ActivityContext activityContext, int message) {
        getApplication().getResources().getString(message);
        logging.AppLogger.log();
        Toast.makeText(getApplication(), getApplication().getResources().getString(message), Toast.LENGTH_SHORT).show();
        activityContext.setLayoutForNoResult(getApplication().getResources().getString(message));
    }
}
