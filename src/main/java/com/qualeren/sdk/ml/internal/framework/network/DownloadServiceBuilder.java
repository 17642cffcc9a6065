package com.qualeren.sdk.ml.internal.framework.network;

import java.util.List;

/** What the model download service is built from: the network configuration, its interceptors and the server's base URL. */
public final class DownloadServiceBuilder {
    public final NetworkConfig config;
    public final List<?> interceptors;
    public String serverBaseUrl;

    public DownloadServiceBuilder(NetworkConfig config, List<?> interceptors) {
        this.config = config;
        this.interceptors = interceptors;
    }
}
