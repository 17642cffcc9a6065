/*
 * Continuation for StateMachine.dispatch that stores the resumed value and the step counter. On
 * resumption, invokeSuspend records the value, flags label and calls dispatch again with itself
 * and a null first argument.
 */
package presenter.coroutines;

import app.dispatch2.StateMachine;

public final class RetryContinuation extends pj.c_2 {

   public final StateMachine stateMachine;
   public Object result;
   public int label;

   public RetryContinuation(StateMachine stateMachine, nj.d_2 completion) {
      super(completion);
      this.stateMachine = stateMachine;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      result = value;
      // marks the continuation as resumed before re-entering dispatch
      label |= Integer.MIN_VALUE;
      return this.stateMachine.dispatch(null, this);
   }
}
