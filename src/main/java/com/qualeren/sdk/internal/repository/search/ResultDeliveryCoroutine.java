/*
 * Delivers one finished search: given a pair of pending search and results, it passes the results
 * to the search's callback, or posts them to its live data when no callback is held.
 */
package com.qualeren.sdk.internal.repository.search;

import com.qualeren.sdk.SearchResults;

import kotlin.coroutines.Continuation;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import core.Pair2;
import core.TooltipUiState;
import suspending.SuspendLambda;

public final class ResultDeliveryCoroutine extends SuspendLambda implements Function2 {
    public Object pair;

    public ResultDeliveryCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ResultDeliveryCoroutine copy = new ResultDeliveryCoroutine(completion);
        copy.pair = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Binds a fresh copy to the pair and runs its body at once; the body never suspends, so
        // returning unit is the call's result.
        ResultDeliveryCoroutine copy = (ResultDeliveryCoroutine) this.create((Pair2) obj, (Continuation) obj2);
        TooltipUiState normality = TooltipUiState.INSTANCE;
        copy.invokeSuspend(normality);
        return normality;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(result);
        Pair2 pair = (Pair2) this.pair;
        PendingSearch pendingSearch = (PendingSearch) pair.first;
        SearchResults searchResults = (SearchResults) pair.second;
        // A null here means callbackRef holds no callback, which selects the live-data path below.
        vj.b_2 callback = (vj.b_2) pendingSearch.callbackRef.get();
        TooltipUiState unit = TooltipUiState.INSTANCE;
        TooltipUiState delivered;
        // delivered is null only when no callback ran, so each result set reaches exactly one
        // target.
        if (callback != null) {
            callback.invoke(searchResults);
            delivered = unit;
        } else {
            delivered = null;
        }
        // No callback left, so post the results to the live data instead
        if (delivered == null) {
            pendingSearch.resultLiveData.h(searchResults);
        }

        return unit;
    }
}
