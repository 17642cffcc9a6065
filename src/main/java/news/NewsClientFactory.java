package news;

import com.qualeren.sdk.MochaSdkConfig;

import okhttp3.Interceptor;

/** What the news API client is built from: its two interceptors, in order, and the campaign its URL names. */
public final class NewsClientFactory {
    public final Interceptor interceptor;
    public final Interceptor secondaryInterceptor;
    public final MochaSdkConfig campaign;

    public NewsClientFactory(Interceptor interceptor, Interceptor secondaryInterceptor, MochaSdkConfig campaign) {
        this.interceptor = interceptor;
        this.secondaryInterceptor = secondaryInterceptor;
        this.campaign = campaign;
    }
}
