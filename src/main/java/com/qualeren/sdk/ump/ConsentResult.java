/*
 * Empty marker interface, used as the result type that ConsentModule stores.
 */
package com.qualeren.sdk.ump;

public interface ConsentResult {}
