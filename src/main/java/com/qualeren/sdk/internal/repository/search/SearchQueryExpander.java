/*
 * Turns one raw search query into a list of queries.
 */
package com.qualeren.sdk.internal.repository.search;

import java.util.List;

public interface SearchQueryExpander {
    List<RawSearchQuery> expand(RawSearchQuery rawSearchQuery);
}
