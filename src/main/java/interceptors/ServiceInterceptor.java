package interceptors;

import java.io.IOException;

import com.qualeren.sdk.ml.internal.framework.network.DownloadServiceBuilder;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Sends the model download requests with the SDK's user agent from the service builder's network configuration. */
public final class ServiceInterceptor implements Interceptor {
    public final DownloadServiceBuilder serviceBuilder;

    public ServiceInterceptor(DownloadServiceBuilder serviceBuilder) {
        this.serviceBuilder = serviceBuilder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", serviceBuilder.config.userAgentProvider.userAgent)
                .build());
    }
}
