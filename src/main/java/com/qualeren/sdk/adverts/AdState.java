/*
 * Common type for AdLoaded, AdLoadFailed and the AdLoadingState constants.
 */
package com.qualeren.sdk.adverts;

public interface AdState {
}
