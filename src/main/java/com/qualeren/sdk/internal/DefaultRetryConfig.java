/*
 * Retry defaults: a count of 10 and a timeout of 24 hours, fixed at construction.
 */
package com.qualeren.sdk.internal;

import time.Duration;

public final class DefaultRetryConfig {

    public final int retryCount;

    public final Duration retryTimeout;

    public DefaultRetryConfig() {
        this.retryCount = 10;
        this.retryTimeout = Duration.ofHours(24L);
    }

}
