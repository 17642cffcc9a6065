/*
 * Continuation for the suspending RecentsRepository.collectRecents call. On resume it stores the
 * result, sets the top bit of label and re-enters collectRecents, passing itself.
 */
package com.qualeren.sdk.search.internal.recents;

import continuations.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RecentSearchesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RecentsRepository repository;

    public RecentSearchesContinuation(RecentsRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RecentsRepository.collectRecents(this.repository, this);
    }
}
