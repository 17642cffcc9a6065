/*
 * Member-less key type for the per-category impression lists in ImpressionTracker.
 */
package com.qualeren.sdk.search.internal.impressions;

public interface ImpressionKey {}
