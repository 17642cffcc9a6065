/*
 * Declares accessors for a device id and a token.
 */
package com.qualeren.sdk.internal.framework.api.response;

public interface ResponseCredentials {
    String getDeviceId();
    String getToken();
}
