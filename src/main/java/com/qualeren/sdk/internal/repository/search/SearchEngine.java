/*
 * Runs one Search across four result sources and merges their output into a SearchResults. The
 * text is parsed by the query builder, turned into a RawSearchQuery, and handed to each source in
 * list order; results are appended in that order, and a null result counts as empty. The parsed
 * query's terms and censored-word flag are copied into the result.
 */
package com.qualeren.sdk.internal.repository.search;

import com.qualeren.sdk.Search;
import com.qualeren.sdk.SearchResults;

import java.util.ArrayList;
import java.util.List;

import collections.CollectionUtils;
import collections.EmptyList;
import lists.Dimens;
import logging.Logger;
import logging.LoggerHolder;
import util.Checks;

public final class SearchEngine {
    public final SearchQueryBuilder queryAdapter;
    public final List<SearchQueryExpander> sources;

    public SearchEngine(SearchQueryBuilder searchQueryBuilder) {
        Checks.checkNotNullParameter(searchQueryBuilder, "searchQueryAdapter");
        this.queryAdapter = searchQueryBuilder;
        this.sources = Dimens.listOf(new SearchQueryExpander[]{new SuggestionSearcher(), new ProductSearcher(), new BrandSearchRepository(), new DatabaseVibeSearch()});
    }

    public final SearchResults search(Search search) {
        SearchQuery q = this.queryAdapter.buildQuery(search.getText());
        boolean termsMissing = false;
        if (search.getText().length() > 0) {
            termsMissing = true;
        }

        // termsMissing ends true only when the text is non-empty but parsing produced no terms:
        // empty text gives false, and non-empty text whose query has no terms gives true.
        if (termsMissing && q.terms.isEmpty()) {
            termsMissing = true;
        } else {
            termsMissing = false;
        }

        RawSearchQuery rawQuery = search.toRawSearchQuery$keyboard_sdk_release(q);
        Iterable expanders = sources;
        ArrayList arrayList = new ArrayList();

        for (Object source : expanders) {
            Iterable results = ((SearchQueryExpander) source).expand(rawQuery);
            if (results == null) {
                results = EmptyList.INSTANCE;
            }

            CollectionUtils.addAll(results, arrayList);
        }

        SearchResults result = new SearchResults(search, arrayList, null, termsMissing, q.hasCensoredWords, q.terms);
        Logger logger = LoggerHolder.logger;
        String text = search.getText();
        String channelName = String.valueOf(search.getChannel());
        result.toString();
        Object[] args = new Object[0];
        Logger.log(args);

        return result;
    }
}
