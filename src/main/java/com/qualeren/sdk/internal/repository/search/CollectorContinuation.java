/*
 * Keeps the suspended state of SearchRepository.search between resumptions: the value it was
 * resumed with, a label word, the owning repository, and fields for a Search and a repository. On
 * resumption it sets the label's top bit and re-enters search with a null Search and itself.
 */
package com.qualeren.sdk.internal.repository.search;

import com.qualeren.sdk.Search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchRepository owner;
    public Search search;
    public SearchRepository source;

    public CollectorContinuation(SearchRepository searchRepository, Continuation continuation) {
        super(continuation);
        this.owner = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.search((Search) null, this);
    }
}
