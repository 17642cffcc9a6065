/*
 * Builds suggestion results for a search query. expand returns null unless the query asks for
 * suggestions, has words, and has a joined length of at least the channel minimum (default 4). An
 * enabled channel then uses a full-text search over the suggestions table, weighted on uid alone;
 * any other channel uses a LIKE query through the suggestion DAO. Both are capped at the channel's
 * maximum suggestions, default 9. Any Exception on the DAO path is reported to the events SDK, and
 * expand then returns null.
 */
package com.qualeren.sdk.internal.repository.search;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.Suggestion;
import com.qualeren.sdk.events.MochaEventsSdk;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.MaxSuggestionsGetter;
import com.qualeren.sdk.internal.framework.data.MinSuggestionsSearchLengthGetter;
import com.qualeren.sdk.internal.framework.database.SuggestionEntity;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import collections.CollectionSorts;
import collections.CollectionUtils2;
import collections.MapUtilsKt;
import concurrent.future.Dimens;
import fulltext.FtsSearcher;
import core.Pair2;
import presenter.FullScreenErrorPresenter;
import provider.SdkHolder;
import kotlin.jvm.internal.Intrinsics;
import sequences.CollectionOps;
import text.Strings;
import tables.SearchTableSpec;

public final class SuggestionSearcher implements SearchQueryExpander {

    /**
     * Full-text searcher, used only for channels enabled in the client config.
     */
    public final SuggestionSearchQuery suggestionApiSearcher = new SuggestionSearchQuery();

    public final ClientConfigHolder dataRepository;

    /**
     * Serves only to reach the database holder from which the suggestion DAO is obtained.
     */
    public final FullScreenErrorPresenter localSuggestionStore;

    /**
     * SdkHolder.framework must be set before construction, otherwise this throws an
     * uninitialized-property exception naming "framework".
     */
    public SuggestionSearcher() {
        FrameworkComponent framework = SdkHolder.framework;
        if (framework == null) {
            Intrinsics.throwUninitializedPropertyAccessException("framework");
            throw null;
        }
        this.dataRepository = framework.getDataRepository();
        this.localSuggestionStore = new FullScreenErrorPresenter(framework.databaseHolder);
    }

    @Override
    public final List expand(RawSearchQuery query) {
        if (!query.searchSuggestions) {
            return null;
        }
        // The length gate here uses allWords, not the terms used by product search.
        Set allWords = query.allWords;
        if (allWords.isEmpty()) {
            return null;
        }
        int length = CollectionSorts.joinToString(allWords, null, null, null, null, 63).length();
        Integer minLength = (Integer) this.dataRepository
                .getClientConfig()
                .resolveChannelProperty(query.searchChannel, MinSuggestionsSearchLengthGetter.INSTANCE);
        if (length < (minLength != null ? minLength.intValue() : 4)) {
            return null;
        }
        ClientConfigHolder dataRepo = this.dataRepository;
        if (dataRepo.getClientConfig().isChannelEnabled(query.searchChannel)) {
            FtsSearcher apiCall = this.suggestionApiSearcher;
            // Suggestions are scored on uid alone at weight 1.0, with no extra columns, no rank
            // penalty and no minimum threshold.
            Double weight = 1.0;
            Pair2[] pairs = new Pair2[1];
            pairs[0] = new Pair2("uid", weight);
            LinkedHashMap map = MapUtilsKt.linkedMapOf(pairs);
            String[] ss = new String[0];
            SearchTableSpec searchTableSpec = new SearchTableSpec("suggestions", "suggestions_fts", "suggestions_categories", map, ss, null, null);
            Set searchCategories = query.searchCategories;
            Integer limitOverride = (Integer) dataRepo.getClientConfig()
                    .resolveChannelProperty(query.searchChannel, MaxSuggestionsGetter.INSTANCE);
            return apiCall.search(searchTableSpec, allWords, searchCategories, limitOverride != null ? limitOverride.intValue() : 9, null);
        } else {
            Integer limitOverride = (Integer) dataRepo.getClientConfig()
                    .resolveChannelProperty(query.searchChannel, MaxSuggestionsGetter.INSTANCE);
            int limit = limitOverride != null ? limitOverride.intValue() : 9;
            FullScreenErrorPresenter presenter = this.localSuggestionStore;
            String text = query.text;
            Throwable failure;
            try {
                com.qualeren.sdk.internal.framework.database.SuggestionDao suggestionDao =
                        ((com.qualeren.sdk.internal.framework.database.DatabaseHolder) presenter.databaseHolder).getDatabase().getNotificationDao();
                // Built with false here, where product search passes true for the same helper.
                String normalizedText = com.qualeren.sdk.internal.SdkUtilsKt.toLikePattern(text, false);
                Set searchCategoriesSet = query.searchCategories;
                // A null category set selects the unfiltered query. take caps the list at limit
                // even if the DAO returns more rows.
                Iterable iterable = (Iterable) CollectionOps.take(limit,
                        searchCategoriesSet == null ? suggestionDao.querySuggestions(limit, normalizedText) : suggestionDao.querySuggestionsByCategories(limit, normalizedText, searchCategoriesSet));
                int size = CollectionUtils2.collectionSizeOrDefault(iterable, 10);
                ArrayList list = new ArrayList<>(size);
                for (SuggestionEntity suggestionEntity : (Iterable<SuggestionEntity>) iterable) {
                    // Each suggestion carries only the entity's uid as its text.
                    String itemText = suggestionEntity.uid;
                    list.add(new Suggestion(itemText));
                }
                return list;
            } catch (Exception ex) {
                failure = ex;
            }
            MochaEventsSdk sdk = Dimens.getEventsSdk();
            // The message carries a fixed prefix followed by the exception's message, and the
            // exception itself is attached as the cause.
            String message = Strings.concat("Exception in BasicSearcherSuggestions::search: ", failure.getMessage());
            sdk.trackError$keyboard_sdk_release(new MochaSdkException(message, failure));
        }
        // Reached only after a reported failure on the DAO path.
        return null;
    }
}
