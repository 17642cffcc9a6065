/*
 * Declares RecentSearchesCallback, an interface with no members.
 */
package com.qualeren.sdk.search.internal.recents;

public interface RecentSearchesCallback {
}
