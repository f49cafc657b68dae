package network;

import com.tornevo.core.retrofit.RetrofitClient;

import retrofit2.Retrofit;

/**
 * Hands out the backend interface. Every call goes through RetrofitClient's Retrofit, so each
 * request carries the login headers that RetrofitClient reads at the time it is sent. The base URL
 * is the system property "api.base.url" when it is set, else RetrofitClient.BASE_URL.
 */
public final class ApiClient {

    public static final String BASE_URL = System.getProperty("api.base.url", RetrofitClient.BASE_URL);
    public static final String baseUrl = BASE_URL;
    public static final String callbackUrl = BASE_URL + "payment/callback";

    /** The Retrofit that the last getInstance() call found in RetrofitClient. */
    public static Retrofit retrofit;

    private static ApiClient instance;

    private ApiClient() {}

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        retrofit = RetrofitClient.getInstance().retrofit;
        return instance;
    }

    public ApiService getApi() {
        return RetrofitClient.getInstance().getApi();
    }

    public ApiService getApiService() {
        return getApi();
    }

    public ApiService getService() {
        return getApi();
    }

    public ApiService createService() {
        return getApi();
    }

    public static Client getClient() {
        return new Client(RetrofitClient.getInstance().retrofit);
    }

    /** A client on another base URL (such as a video host), with the same HTTP client and converters. */
    public static Client getClient(String url) {
        return new Client(RetrofitClient.getInstance().retrofit.newBuilder().baseUrl(url.endsWith("/") ? url : url + "/").build());
    }

    public static final class Client {
        public final Retrofit retrofit;

        Client(Retrofit retrofit) {
            this.retrofit = retrofit;
        }

        public ApiService getApi() {
            return retrofit.create(ApiService.class);
        }
    }
}
