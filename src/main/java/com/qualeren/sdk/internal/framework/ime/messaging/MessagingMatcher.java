/*
 * Contract for one messaging test on raw imeOptions, inputType and package name.
 */
package com.qualeren.sdk.internal.framework.ime.messaging;

public interface MessagingMatcher {
    boolean matches(int imeOptions, int inputType, String appPackage);
}
