/*
 * Carries the resume state of a suspended hasRecentSearches call on SearchViewModel: result keeps
 * the resumed value and label holds the state number.
 */
package com.qualeren.sdk.search.internal.vm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchViewModelContinuation extends ContinuationImpl {
    public final SearchViewModel viewModel;
    public Object result;
    public int label;

    public SearchViewModelContinuation(SearchViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then enters hasRecentSearches again with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.hasRecentSearches(this);
    }
}
