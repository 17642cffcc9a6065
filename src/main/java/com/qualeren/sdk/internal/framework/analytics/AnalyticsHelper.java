/*
 * Declares an empty final class with no fields or methods.
 */
package com.qualeren.sdk.internal.framework.analytics;

public final class AnalyticsHelper {}
