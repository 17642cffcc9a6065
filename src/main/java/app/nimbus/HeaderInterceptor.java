/*
 * HTTP interceptor with two modes chosen by the constructor: mode 0 gzips request bodies and mode
 * 1 adds a User-Agent header from a NetworkConfig. Both modes rebuild the request with
 * HttpRequestBuilder and pass it on to the chain.
 */
package app.nimbus;

import app.telemetry.HttpInterceptor;
import app.telemetry.HttpMediaType;
import app.telemetry.HttpRequest;
import app.telemetry.HttpRequestBuilder;
import app.telemetry.HttpResponse;

import com.qualeren.sdk.ml.internal.framework.network.NetworkConfig;

import interceptor.InterceptorChain;

public final class HeaderInterceptor implements HttpInterceptor {
	/**
	 * 0 is gzip mode; any other value takes the User-Agent branch in intercept.
	 */
	public final int type;

	/**
	 * The fallback content type in mode 0, read by TypedRequestBody.contentType; the NetworkConfig
	 * in mode 1.
	 */
	public final Object target;

	public HeaderInterceptor(HttpMediaType contentType) {
		this.type = 0;
		this.target = contentType;
	}

	@Override
	public final HttpResponse intercept(InterceptorChain chain) {
		final HttpRequest request = chain.request;
		switch (type) {
			case 0:
				// Compress the body unless the request already declares an encoding.
				HttpRequest current = request;
				if ((request.headers.get("Content-Encoding") != null ? true : false) != true) {
					current = null;
				}

				if (current == null) {
					HttpRequestBuilder builder = new HttpRequestBuilder(request);
					builder.setHeader("Content-Encoding", "gzip");
					// The new body keeps the original request and this interceptor, so it can read
					// the uncompressed body and fall back to target for its content type.
					TypedRequestBody body = new TypedRequestBody(0, request, this);
					builder.method(request.method, body);
					return chain.proceed(new HttpRequest(builder));
				}

				return chain.proceed(current);
			default:
				// Throws NullPointerException here if the chain supplied no request.
				request.getClass();
				HttpRequestBuilder builder = new HttpRequestBuilder(request);
				builder.addHeader("User-Agent", ((NetworkConfig) target).userAgentProvider.userAgent);
				return chain.proceed(new HttpRequest(builder));
		}
	}

	public HeaderInterceptor(NetworkConfig config) {
		this.type = 1;
		this.target = config;
	}
}
