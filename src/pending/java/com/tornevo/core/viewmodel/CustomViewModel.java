package com.tornevo.core.viewmodel;

import G5.A_2;
import G5.z_2;

import K6.Q_2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;

import callbacks.ActivityContext;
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

import h2.i;

import holder.ValueHolder;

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

/**
 * Base view model that builds each backend service once, in the constructor. Each service gets its
 * own client, timeouts and converter. Subclasses share params, databaseManager and crashlytics.
 */
public class CustomViewModel extends AndroidViewModel {
    private final ApiService retrofitApi;
    private final ApiService appSettingsApi;
    private final ApiService hlsApi;
    private final ApiService pdfApi;
    private final ApiService doubtNutApi;
    private final ApiService courseLiveDoubtApi;
    private final SharedPreferences sharedPreferences;
    private final SharedPreferences tilesSharedPreferences;
    private final SharedPreferences.Editor editor;
    private final LoginPrefs loginManager;
    private Type type;
    /**
     * One map is shared by every call made through this instance, and clearParams empties it.
     */
    protected Map<String, String> params;
    protected DatabaseManager databaseManager;
    protected FirebaseCrashlytics crashlytics;
    private final ApiService finLearnApi;

    private AppConfig configHelper;

    public CustomViewModel(Application application) {
        super(application);

        retrofitApi = ApiClient.getInstance().getApi();

        // App settings client using the custom TLS socket factory
        ValueHolder tlsServerSocketHelper = new ValueHolder(10);
        T5.b_2 httpLoggingInterceptor = new T5.b_2(0);
        try {
            // Any of the three checked exceptions from construction is only printed, not rethrown.
            tlsServerSocketHelper.value = new TlsSocketFactory();
        } catch (KeyStoreException | KeyManagementException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        z_2 oknClientBuilder = new z_2();
        TlsSocketFactory tlsSocketFactory = (TlsSocketFactory) tlsServerSocketHelper.value;
        // The factory is paired with its own first trust manager, so both come from the same
        // TlsSocketFactory instance.
        oknClientBuilder.c(tlsSocketFactory, (X509TrustManager) tlsSocketFactory.trustManagers[0]);
        oknClientBuilder.c.add(new TlsInterceptor(tlsServerSocketHelper, 0));
        // All three settings-client timeouts are 10 seconds. The PDF client uses 120 seconds
        // instead.
        TimeUnit timeUnit = TimeUnit.SECONDS;
        oknClientBuilder.a(10L, timeUnit);
        oknClientBuilder.d(10L, timeUnit);
        oknClientBuilder.b(10L, timeUnit);
        // This interceptor is added after TlsInterceptor, so it sits second in the list.
        oknClientBuilder.c.add(httpLoggingInterceptor);
        A_2 client = new A_2(oknClientBuilder);

        // Lenient Gson accepts JSON that strict parsing would reject. The doubt, live-doubt, fin
        // and study-pass converters are built the same way.
        Gson gson = new GsonBuilder().setLenient().create();
        String baseUrl = "https://api.school.example/";
        i appSettingsRetrofitBuilder = new i(1);
        appSettingsRetrofitBuilder.b(baseUrl);
        ((ArrayList) appSettingsRetrofitBuilder.d).add(L6.a_2.c(gson));
        appSettingsRetrofitBuilder.b = client;
        Q_2 converter = appSettingsRetrofitBuilder.g();
        appSettingsApi = (ApiService) converter.c(ApiService.class);

        // This client sets no timeouts and no TLS socket factory, unlike the settings client.
        z_2 hlsClientBuilder = new z_2();
        T5.b_2 loggingInterceptor = new T5.b_2(0);
        // The value 4 is also used by the doubt, live-doubt, fin and study-pass clients. The PDF
        // client uses 1.
        loggingInterceptor.a = 4;
        hlsClientBuilder.c.add(loggingInterceptor);
        A_2 hlsClient = new A_2(hlsClientBuilder);
        i hlsRetrofitBuilder = new i(1);
        ((ArrayList) hlsRetrofitBuilder.d).add(new M6.c_2());
        hlsRetrofitBuilder.b("https://cdn.jwplayer.com/manifests/");
        hlsRetrofitBuilder.b = hlsClient;
        hlsApi = (ApiService) hlsRetrofitBuilder.g().c(ApiService.class);

        // Pdf
        z_2 httpClient = new z_2();
        // All three PDF timeouts are 120 seconds, twelve times the settings client's 10.
        httpClient.a(120L, timeUnit);
        httpClient.b(120L, timeUnit);
        httpClient.d(120L, timeUnit);
        T5.b_2 pdfLoggingInterceptor = new T5.b_2(0);
        pdfLoggingInterceptor.a = 1;
        httpClient.c.add(pdfLoggingInterceptor);
        A_2 pdfClient = new A_2(httpClient);

        String pdfBaseUrl = "https://pdfs.platform.example/";
        i pdfRetrofitBuilder = new i(1);
        ((ArrayList) pdfRetrofitBuilder.d).add(L6.a_2.c(new Gson()));
        pdfRetrofitBuilder.b(pdfBaseUrl);
        pdfRetrofitBuilder.b = pdfClient;
        pdfApi = (ApiService) pdfRetrofitBuilder.g().c(ApiService.class);

        // DoudNut
        z_2 doubtHttpClient = new z_2();
        T5.b_2 doubtNutLoggingInterceptor = new T5.b_2(0);
        doubtNutLoggingInterceptor.a = 4;
        doubtHttpClient.c.add(doubtNutLoggingInterceptor);
        // Each client gets its own ApiInterceptor variant: 1 here, 2 for fin and 3 for study pass.
        doubtHttpClient.c.add(new ApiInterceptor(1));
        A_2 doubtNutClient = new A_2(doubtHttpClient);
        i doubtNutRetrofitBuilder = new i(1);
        // This base URL is read from a static field rather than given as a literal.
        String doubtNutBaseUrl = com.bumptech.glide.d_2.a;
        ((ArrayList) doubtNutRetrofitBuilder.d).add(L6.a_2.c(new GsonBuilder().setLenient().create()));
        doubtNutRetrofitBuilder.b(doubtNutBaseUrl);
        doubtNutRetrofitBuilder.b = doubtNutClient;
        doubtNutApi = (ApiService) doubtNutRetrofitBuilder.g().c(ApiService.class);

        // Live doubts
        z_2 doubtHttpClient301 = new z_2();
        T5.b_2 doubtNutLoggingInterceptor301 = new T5.b_2(0);
        doubtNutLoggingInterceptor301.a = 4;
        doubtHttpClient301.c.add(doubtNutLoggingInterceptor301);
        doubtHttpClient301.c.add(new LiveDoubtInterceptor());
        A_2 doubtNutClient301 = new A_2(doubtHttpClient301);
        i doubtNutRetrofitBuilder301 = new i(1);
        String doubtNutBaseUrl301 = "https://livedoubts.platform.example/";
        ((ArrayList) doubtNutRetrofitBuilder301.d).add(L6.a_2.c(new GsonBuilder().setLenient().create()));
        doubtNutRetrofitBuilder301.b(doubtNutBaseUrl301);
        doubtNutRetrofitBuilder301.b = doubtNutClient301;
        courseLiveDoubtApi = (ApiService) doubtNutRetrofitBuilder301.g().c(ApiService.class);

        sharedPreferences = AppUtils.getSharedPreferences(getApplication());
        // This field is null when there is no application, and getTilesSharedPreferences then
        // returns null.
        tilesSharedPreferences = getApplication() == null ? null : getApplication().getSharedPreferences("TILES_CONFIG", Context.MODE_PRIVATE);
        // A single editor is handed out by getEditor, so every caller adds to the same pending
        // changes until one of them commits or applies.
        editor = sharedPreferences.edit();

        loginManager = new LoginPrefs(getApplication());
        params = new HashMap<>();
        databaseManager = DatabaseManager.getInstance(application);
        crashlytics = FirebaseCrashlytics.getInstance();

        // Fin
        z_2 finHttpClient = new z_2();
        T5.b_2 finLoggingInterceptor = new T5.b_2(0);
        finLoggingInterceptor.a = 4;
        finHttpClient.c.add(finLoggingInterceptor);
        finHttpClient.c.add(new ApiInterceptor(2));
        A_2 finClient = new A_2(finHttpClient);
        String finBaseUrl = "https://learning.platform.example/";
        i finRetrofitBuilder = new i(1);
        ((ArrayList) finRetrofitBuilder.d).add(L6.a_2.c(new GsonBuilder().setLenient().create()));
        finRetrofitBuilder.b(finBaseUrl);
        finRetrofitBuilder.b = finClient;
        // Each construction overwrites the static j_2.b with this instance, and the fin service is
        // created from it.
        io.github.kamaravichow.shelftabs.j_2.b = finRetrofitBuilder.g();
        finLearnApi = (ApiService) io.github.kamaravichow.shelftabs.j_2.b.c(ApiService.class);

        this.configHelper = AppConfig.INSTANCE;
    }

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

    public ApiService getDefaultAppSettings() {
        // Creating the client initialises its static instance
        new AppSettingsClient();
        Q_2 retrofit = AppSettingsClient.retrofit;

        return (ApiService) retrofit.c(ApiService.class);
    }

    /**
     * Returns null when DISCOUNT_MODEL is not stored, because Gson maps a null string to null. The
     * shared type field is reassigned on every call.
     */
    public DiscountModel getDiscount() {
        type = new TypeToken<DiscountModel>() {
        }.getType();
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
     * Builds a new client and service on every call for the given base URL, and nothing is cached.
     */
    public ApiService getStudyPassApi(String baseUrl) {
        z_2 httpClient = new z_2();
        T5.b_2 loggingInterceptor = new T5.b_2(0);
        loggingInterceptor.a = 4;
        httpClient.c.add(loggingInterceptor);
        httpClient.c.add(new ApiInterceptor(3));
        A_2 okHttpClient = new A_2(httpClient);
        L6.a_2 gson = L6.a_2.c(new GsonBuilder().setLenient().create());
        i retrofitBuilder = new i(1);
        ((ArrayList) retrofitBuilder.d).add(gson);
        retrofitBuilder.b(baseUrl);
        retrofitBuilder.b = okHttpClient;
        Q_2 retrofit = retrofitBuilder.g();
        Object service = retrofit.c(ApiService.class);
        return (ApiService) service;
    }

    public SharedPreferences getTilesSharedPreferences() {
        return tilesSharedPreferences;
    }

    /**
     * Ignores a null context. Only the listed codes show a message, and any other code does
     * nothing. A 401 also logs out.
     */
    public void handleError(ActivityContext activityContext, int error) {
        if (activityContext == null) return;

        switch (error) {
            case 400:
                showMessage(activityContext, 2132017243);
                break;
            case 401:
                showMessage(activityContext, 2132018526);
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
     * Unlike handleError, any code other than 401 or 1001 falls through to a general message.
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
     * Only 401, which also logs out, and 1001 are handled, and other codes are ignored.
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

    public boolean isOnline() {
        return AppUtils.isOnline(getApplication());
    }

    /**
     * activityContext must not be null. The same resource text goes to a short toast and to the
     * no-result layout.
     */
    public void showMessage(ActivityContext activityContext, int message) {
        getApplication().getResources().getString(message);
        Q6.a_2.c();
        Toast.makeText(getApplication(), getApplication().getResources().getString(message), Toast.LENGTH_SHORT).show();
        activityContext.setLayoutForNoResult(getApplication().getResources().getString(message));
    }
}
