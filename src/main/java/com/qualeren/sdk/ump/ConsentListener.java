/*
 * Empty marker interface, used as the listener type that ConsentModule stores.
 */
package com.qualeren.sdk.ump;

public interface ConsentListener {}
