/*
 * Marker type for per-scope sync outcomes, implemented by SyncFailure, SyncSuccess and SyncUpdate;
 * it declares no methods.
 */
package com.qualeren.sdk.sync;

public interface SyncResult {
}
