/*
 * Carries the suspended state of a SearchRepository.search call: it stores the resumed result and
 * step label, then re-enters search with itself as the continuation.
 */
package com.qualeren.sdk.search.internal.vm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.qualeren.sdk.internal.repository.search.SearchRepository;

public final class RepositoryContinuation extends ContinuationImpl {
    public final SearchRepository repository;
    public Object result;
    public int label;

    public RepositoryContinuation(SearchRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.repository.search(null, this);
    }
}
