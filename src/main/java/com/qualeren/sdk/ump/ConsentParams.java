/*
 * Empty marker interface, used as the parameter type that ConsentModule stores.
 */
package com.qualeren.sdk.ump;

public interface ConsentParams {}
