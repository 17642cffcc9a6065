/*
 * Keeps conversations in insertion order with a time-to-live taken from the retry settings, and
 * removes those past that time on request. At construction it also builds a search query builder
 * from the framework's stopwords loader and database, so the framework must be registered on
 * ImeHolder first.
 */
package com.qualeren.sdk.internal.repository.conversations;

import com.qualeren.sdk.internal.DefaultRetryConfig;
import com.qualeren.sdk.internal.SdkUtilsKt;
import com.qualeren.sdk.internal.framework.data.StopwordsLoader;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;
import com.qualeren.sdk.internal.repository.search.SearchDependencies2;
import com.qualeren.sdk.internal.repository.search.SearchQueryBuilder;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import hashing.Hasher;

import holder.ImeHolder;

import wi.q_2;

public final class ConversationCache {
    public final long ttlMillis;
    public int maxSize;

    public SearchQueryBuilder searchIndex;

    public final DefaultRetryConfig settings;
    public final LinkedHashMap entries;

    public ConversationCache(DefaultRetryConfig settings) {
        this.settings = settings;
        this.entries = new LinkedHashMap();
        // The TTL comes from the retry timeout; a 30 second timeout gives a ttlMillis of 30000.
        this.ttlMillis = settings.retryTimeout.toMillis();
        this.maxSize = 25;
        FrameworkComponent frameworkComponent = ImeHolder.framework;
        if (frameworkComponent == null) {
            q_2.w0("framework");
            throw null;
        }
        this.searchIndex = new SearchQueryBuilder(new SearchDependencies2((StopwordsLoader) frameworkComponent.stopwordsLoaderLazy.get(), frameworkComponent.databaseHolder));
    }

    /**
     * Removes all entries whose TTL has elapsed.
     */
    public final void evictExpired() {
        // Removing through the iterator is what lets entries go while the map is being walked.
        Iterator iterator = this.entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Conversation value = (Conversation) ((Map.Entry) iterator.next()).getValue();
            Hasher hasher = SdkUtilsKt.heightRegex;
            // An entry expires once now reaches lastUpdated plus the TTL: with lastUpdated 1000
            // and a TTL of 60000, it is removed by any call at time 61000 or later.
            if (System.currentTimeMillis() >= value.lastUpdated + this.ttlMillis) {
                iterator.remove();
            }
        }
    }
}
