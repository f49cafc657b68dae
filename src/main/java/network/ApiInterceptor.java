package network;

import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginPrefs;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the login headers, as RetrofitClient does, to the requests of the extra backend clients
 * that CustomViewModel builds (1: doubts, 2: fin, 3: study pass). A request marked
 * "authorize: false" goes without them; the marker itself never reaches the server.
 */
public final class ApiInterceptor implements Interceptor {
    public final int kind;

    public ApiInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(withLoginHeaders(chain.request()));
    }

    static Request withLoginHeaders(Request request) {
        Request.Builder builder = request.newBuilder().removeHeader("authorize");
        if (!"false".equals(request.header("authorize"))) {
            LoginPrefs prefs = LoginPrefs.getInstance();
            String category = prefs.getAppCategory();
            builder.addHeader("Client-Service", "ExampleClient")
                    .addHeader("Auth-Key", "YOUR_AUTH_KEY")
                    .addHeader("User-ID", prefs.getUserId())
                    .addHeader("Authorization", prefs.getToken())
                    .addHeader("user_app_category", category != null && !"-1".equals(category) ? AppUtil.listToString(category) : " ")
                    .addHeader("language", "en");
        }
        return builder.build();
    }
}
