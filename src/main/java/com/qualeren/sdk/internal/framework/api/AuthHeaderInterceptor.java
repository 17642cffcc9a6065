/*
 * Adds fixed headers to each request passing through the chain, then hands the rebuilt request on.
 * User-Agent comes from the constructor, Content-Type is always application/json, and
 * Authorization is added only when a provider is set and it returns a non-null value.
 */
package com.qualeren.sdk.internal.framework.api;

import kotlin.jvm.functions.Function0;

import http.RealInterceptorChain;

import okhttp.Interceptor;
import okhttp.Request;
import okhttp.RequestBuilder;
import okhttp.Response;

import util.Intrinsics;

public final class AuthHeaderInterceptor implements Interceptor {
    public final String userAgent;
    public final Function0 authProvider;

    public AuthHeaderInterceptor(String userAgent) {
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        this.userAgent = userAgent;
        this.authProvider = null;
    }

    @Override
    public final Response intercept(RealInterceptorChain chain) {
        Request request = chain.request;
        RequestBuilder builder = new RequestBuilder(request);
        builder.header("User-Agent", this.userAgent);
        builder.header("Content-Type", "application/json");

        Function0 authProvider = this.authProvider;
        if (authProvider != null) {
            String authorization = (String) authProvider.invoke();
            if (authorization != null) {
                builder.header("Authorization", authorization);
            }
        }

        // The incoming request is not modified; a new one is built from the copied builder and
        // sent down the chain.
        return chain.proceed(new Request(builder));
    }
}
