/*
 * Continuation for a suspending SearchDispatcher call: when resumed, it stores the result, sets
 * the sign bit of signState and calls state.a again with itself.
 */
package com.qualeren.sdk.search;

import dispatch.SearchDispatcher;

import nj.d_2;

import pj.c_2;

public final class SearchRetryContinuation extends c_2 {
   public Object result;
   public final SearchDispatcher state;
   public int signState;

   public SearchRetryContinuation(SearchDispatcher state, d_2 completion) {
      super(completion);
      this.state = state;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      signState |= Integer.MIN_VALUE;
      return state.a(null, this);
   }
}
