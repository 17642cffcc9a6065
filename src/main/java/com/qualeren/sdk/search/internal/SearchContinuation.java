/*
 * Coroutine continuation for SearchFlowHandler.handle, keeping the handler, the last resumed
 * result and an int label across suspension.
 */
package com.qualeren.sdk.search.internal;

import dispatch.SearchFlowHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
  public final SearchFlowHandler target;
  public Object result;
  public int label;

  public SearchContinuation(SearchFlowHandler target, Continuation completion) {
    super(completion);
    this.target = target;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets only the sign bit and keeps the lower 31 bits; handle then runs with a null first
    // argument and this continuation.
    this.label |= Integer.MIN_VALUE;
    return target.handle(null, this);
  }
}
