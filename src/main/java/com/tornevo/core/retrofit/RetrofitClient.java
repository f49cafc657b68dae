/*
 * Builds one shared Retrofit client for the app's API. Its OkHttp stack uses a custom TLS socket
 * factory and adds the login headers from LoginPrefs to each request. It also sets 60-second
 * timeouts, attaches a logging interceptor and parses JSON leniently through Gson. getInstance
 * returns the cached instance but builds a new one whenever the stored token is null or empty or
 * the user ID is "-2". getApi then creates an ApiService from whichever Retrofit instance is
 * current.
 */
package com.tornevo.core.retrofit;

import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.utils.TlsSocketFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import network.ApiService;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private TlsSocketFactory tlsSocketFactory;
    private static RetrofitClient mInstance;
    public Retrofit retrofit;
    private HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

    public static final String BASE_URL = "https://api.tutor.example/";
    public static final String TEST_BASE_URL = "https://api.tutor.example/";

    /**
     * The base URL is read from the "api.base.url" system property, falling back to BASE_URL.
     */
    private String URL= System.getProperty("api.base.url", BASE_URL);

    private RetrofitClient() {

        try {
            tlsSocketFactory = new TlsSocketFactory();
        } catch (KeyStoreException | KeyManagementException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        OkHttpClient okHttpClient=new OkHttpClient.Builder()
                .sslSocketFactory(tlsSocketFactory, tlsSocketFactory.getTrustManager())
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The request is rebuilt with the "authorize" marker header always removed, so
                    // the marker is read only from the original request below.
                    Request.Builder requestBuilder = request.newBuilder()
                            .method(request.method(), request.body())
                            .removeHeader("authorize");

                    // A request marked with "authorize: false" is sent without the auth headers
                    if(!"false".equals(request.headers().get("authorize"))){
                        requestBuilder.addHeader("Client-Service", "ExampleClient")
                                .addHeader("Auth-Key", "YOUR_AUTH_KEY")
                                .addHeader("User-ID", LoginPrefs.getInstance().getUserId())
                                .addHeader("Authorization", LoginPrefs.getInstance().getToken())
                                .addHeader("user_app_category", (LoginPrefs.getInstance().getAppCategory()!=null && !"-1".equals(LoginPrefs.getInstance().getAppCategory())) ? AppUtil.listToString(LoginPrefs.getInstance().getAppCategory()) : " ")
                                .addHeader("language", "en");
                    }
                    return chain.proceed(requestBuilder.build());
                })
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        retrofit = new Retrofit.Builder()
                .baseUrl(URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();

    }

    public ApiService getApi() {
        // Each call creates a new ApiService proxy from the current Retrofit instance.
        return retrofit.create(ApiService.class);
    }

    public static synchronized RetrofitClient getInstance() {

        // While the token stays empty, for example after logout, every call builds a new client
        // with its own TLS factory and connection pool.
        if (AppUtil.isNull(mInstance) || AppUtil.isNullOrEmpty(LoginPrefs.getInstance().getToken()) || "-2".equals(LoginPrefs.getInstance().getUserId())) {

            mInstance = new RetrofitClient();

        }
        return mInstance;
    }

}
