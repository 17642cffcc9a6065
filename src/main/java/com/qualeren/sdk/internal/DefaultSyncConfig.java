/*
 * Fallback SyncConfig built from three fixed constructor values and shared as one static instance.
 */
package com.qualeren.sdk.internal;

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

public abstract class DefaultSyncConfig {
    public static final ApiClientConfig.SyncConfig syncConfig = new ApiClientConfig.SyncConfig(
            "0",
            "989db2448f309bfdd99b513f37c84b8f5794d2b5",
            1440L
    );
}
