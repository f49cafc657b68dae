package network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Adds the login headers to the course live-doubt client's requests (see ApiInterceptor). */
public final class LiveDoubtInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(ApiInterceptor.withLoginHeaders(chain.request()));
    }
}
