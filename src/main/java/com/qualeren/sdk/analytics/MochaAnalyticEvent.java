package com.qualeren.sdk.analytics;

/**
 * An event for analytics
 */
public interface MochaAnalyticEvent extends AnalyticEvent {
}
