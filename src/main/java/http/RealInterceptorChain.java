package http;

import java.io.IOException;

import okhttp.Request;
import okhttp.Response;

/** OkHttp's RealInterceptorChain under another name: request and proceed; hands on to okhttp3.Interceptor.Chain. */
public final class RealInterceptorChain {
    public final okhttp3.Interceptor.Chain chain;
    public final Request request;

    public RealInterceptorChain(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.request = new Request(chain.request());
    }

    /** Proceeds with the request; an IOException reaches OkHttp as it is, undeclared as in Kotlin. */
    public Response proceed(Request request) {
        try {
            return new Response(chain.proceed(request.value));
        } catch (IOException e) {
            throw RealInterceptorChain.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
