/*
 * Builds one shared Retrofit lazily. The first construction, under a lock on the class, creates it
 * with ApiClient.BASE_URL and a lenient Gson converter; every later construction finds it set and
 * leaves it as is.
 */
package settings;

import com.google.gson.GsonBuilder;

import network.ApiClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the Retrofit for the default app settings once, on the first construction. */
public final class AppSettingsClient {
    public static Retrofit retrofit;

    public AppSettingsClient() {
        synchronized (AppSettingsClient.class) {
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(ApiClient.BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                        .build();
            }
        }
    }
}
