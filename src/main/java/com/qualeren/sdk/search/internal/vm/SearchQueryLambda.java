/*
 * Wraps a two-argument suspend callback that takes a query string and asks the search view model
 * to launch a RemoveRecentSearch action for it. invoke builds a fresh copy through create and runs
 * that copy's body at once, without suspending.
 */
package com.qualeren.sdk.search.internal.vm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import suspension.CoroutineState;

import functions.Callback2;

import core.TooltipUiState;

public final class SearchQueryLambda extends SuspendLambda implements Callback2 {
    public final SearchViewModel viewModel;
    public Object query;

    public SearchQueryLambda(SearchViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object oobj, Continuation completion) {
        SearchQueryLambda lambda = new SearchQueryLambda(this.viewModel, completion);
        lambda.query = oobj;
        return lambda;
    }

    @Override
    public final Object invoke(Object inputQuery, Object complete) {
        // A first argument that is not a String fails here with ClassCastException; the query is
        // stored only on the copy that create returns, so this instance's own query field is left
        // untouched.
        SearchQueryLambda lambda = (SearchQueryLambda) create((String) inputQuery, (Continuation) complete);
        TooltipUiState unit = TooltipUiState.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(result);
        String query = (String) this.query;
        SearchViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // The body never suspends: it posts the action and returns TooltipUiState.INSTANCE, which
        // invoke also returns.
        viewModel.launchAction(new RemoveRecentSearch(viewModel, query));
        return TooltipUiState.INSTANCE;
    }
}
