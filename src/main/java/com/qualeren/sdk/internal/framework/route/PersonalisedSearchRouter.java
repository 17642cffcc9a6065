package com.qualeren.sdk.internal.framework.route;

/** The personalised-search router, which the search-router holder keeps once it exists. */
public interface PersonalisedSearchRouter {
}
