/*
 * Declares an empty final class ApiDefaults with no members or behavior.
 */
package com.qualeren.sdk.internal.framework.api;

public final class ApiDefaults {}
