/*
 * Carries the suspended state of SearchRepository.fetchSuggestions. invokeSuspend stores the
 * delivered result, sets the sign bit of label, and calls fetchSuggestions again with itself and a
 * null first argument.
 */
package com.qualeren.sdk.internal.repository.search;

public final class SearchContinuation extends pj.c_2 {
  public SearchRepository L$0;

  public int label;

  public Object result;

  public final SearchRepository this$0;

  public SearchContinuation(SearchRepository repository, nj.d_2 completion) {
    super(completion);
    this.this$0 = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.fetchSuggestions(null, this);
  }
}
