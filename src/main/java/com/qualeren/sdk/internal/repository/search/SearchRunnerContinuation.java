/*
 * Holds suspended state for SearchRepository2.searchCombined: the resumption value, a label word,
 * the owning repository, and slots for a Search, a repository and a list of queries. Resuming sets
 * the label's top bit and calls the static searchCombined with the owner, a null Search and
 * itself.
 */
package com.qualeren.sdk.internal.repository.search;

import com.qualeren.sdk.Search;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchRunnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchRepository2 owner;
    public Search search;
    public SearchRepository2 repository;
    public List queries;

    public SearchRunnerContinuation(SearchRepository2 searchRepository2, Continuation continuation) {
        super(continuation);
        this.owner = searchRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return SearchRepository2.searchCombined(this.owner, (Search) null, this);
    }
}
