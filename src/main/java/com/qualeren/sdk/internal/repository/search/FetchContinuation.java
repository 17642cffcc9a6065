/*
 * Keeps SearchEmitter.deliver's state across suspensions: the resumed value, a step label, and the
 * pending search and channel live here, and resuming re-enters deliver with this object in place
 * of a new search.
 */
package com.qualeren.sdk.internal.repository.search;

import kotlinx.coroutines.channels.Channel;
import kotlin.coroutines.Continuation;
import app.search.SearchEmitter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchEmitter owner;
    public PendingSearch pendingSearch;
    public Channel channel;

    public FetchContinuation(SearchEmitter searchEmitter, Continuation continuation) {
        super(continuation);
        this.owner = searchEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.deliver((PendingSearch) null, this);
    }
}
