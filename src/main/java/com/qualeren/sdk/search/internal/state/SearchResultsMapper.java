/*
 * Holds the settings used when building search-result state and turns raw search results into
 * SearchResultItem rows. The constructor keeps the monetization config, above-keyboard advert,
 * network observer and consent parameters. It also copies two boolean flags from the quick-links
 * repository once, so later changes there are not seen. mapResults is static and uses none of this
 * state: it wraps each result with the search text and search terms of the enclosing
 * SearchResults.
 */
package com.qualeren.sdk.search.internal.state;

import collections.CollectionUtils2;

import com.qualeren.sdk.MochaSdkConfig;
import com.qualeren.sdk.SearchResult;
import com.qualeren.sdk.SearchResults;
import com.qualeren.sdk.adverts.AboveKeyboardAdvert;
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksRepository;
import com.qualeren.sdk.search.internal.SearchResultItem;
import com.qualeren.sdk.ump.ConsentParams;

import java.util.ArrayList;
import java.util.List;

import network.connectivity.ConnectivityListener;

import util.Intrinsics;

public final class SearchResultsMapper {
    public final AboveKeyboardAdvert aboveKeyboardAdvert;
    public final ConnectivityListener networkObserver;
    public final MochaSdkConfig monetizationConfig;
    public final boolean showQuickLinks;
    public final boolean showQuickLinksOnly;
    public final ConsentParams umpConfiguration;

    public SearchResultsMapper(QuickLinksRepository quickLinksRepository, MochaSdkConfig monetizationConfig, AboveKeyboardAdvert aboveKeyboardAdvert, ConnectivityListener networkObserver, ConsentParams umpConfiguration) {
        Intrinsics.checkNotNullParameter(quickLinksRepository, "quickLinksRepository");
        Intrinsics.checkNotNullParameter(monetizationConfig, "monetizationConfig");
        Intrinsics.checkNotNullParameter(aboveKeyboardAdvert, "aboveKeyboardAdvert");
        Intrinsics.checkNotNullParameter(networkObserver, "networkObserver");
        Intrinsics.checkNotNullParameter(umpConfiguration, "umpConfiguration");
        this.monetizationConfig = monetizationConfig;
        this.aboveKeyboardAdvert = aboveKeyboardAdvert;
        this.networkObserver = networkObserver;
        this.umpConfiguration = umpConfiguration;
        // showQuickLinks copies the repository's ready flag, and showQuickLinksOnly copies its
        // active flag.
        this.showQuickLinks = quickLinksRepository.ready;
        this.showQuickLinksOnly = quickLinksRepository.active;
    }

    public static ArrayList mapResults(List list, SearchResults searchResults) {
        Iterable<SearchResult> iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        // Each element is cast to SearchResult, and every item gets the same search text and terms
        // read from searchResults. An empty list yields an empty ArrayList.
        for (SearchResult searchResult : iterable) {
            arrayList.add(new SearchResultItem(searchResult, searchResults.getSearch().getText(), searchResults.searchTerms));
        }
        return arrayList;
    }
}
