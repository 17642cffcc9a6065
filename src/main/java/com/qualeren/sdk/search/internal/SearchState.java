/*
 * Marker type with no methods, implemented here by IdleState and SearchResultItem.
 */
package com.qualeren.sdk.search.internal;

public interface SearchState {}
