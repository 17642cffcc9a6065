/*
 * One shared default timeout of ten seconds, fixed at class load.
 */
package com.qualeren.sdk.internal;

import time.Duration;

public abstract class DefaultTimeouts {
    public static final Duration timeout = Duration.ofSeconds(10L);
}
