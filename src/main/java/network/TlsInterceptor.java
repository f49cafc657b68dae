package network;

import kotlin.jvm.internal.Ref;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The app-settings client's interceptor: adds the login headers (see ApiInterceptor). The holder
 * carries the TlsSocketFactory that the same client connects through.
 */
public final class TlsInterceptor implements Interceptor {
    public final Ref.ObjectRef socketFactoryHolder;
    public final int kind;

    public TlsInterceptor(Ref.ObjectRef socketFactoryHolder, int kind) {
        this.socketFactoryHolder = socketFactoryHolder;
        this.kind = kind;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(ApiInterceptor.withLoginHeaders(chain.request()));
    }
}
