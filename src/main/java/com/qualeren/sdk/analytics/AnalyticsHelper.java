/*
 * Declares an empty final class with no fields or methods.
 */
package com.qualeren.sdk.analytics;

public final class AnalyticsHelper {
}
