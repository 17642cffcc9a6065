package com.qualeren.sdk.internal.framework.route;

/** The search's analytics router, which the search-router holder keeps once it exists. */
public interface AnalyticsRouter {
}
