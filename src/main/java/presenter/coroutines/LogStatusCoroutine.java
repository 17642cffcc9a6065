package presenter.coroutines;

import java.util.Objects;

import jj.q_2;

import pj.h_2;

/**
 * Runs once for each AdStatus of the current component, logging and then refreshing the owner's choice.
 */
public final class LogStatusCoroutine extends h_2 implements vj.c_2 {

   public final KeyboardPresenter owner;

   public LogStatusCoroutine(KeyboardPresenter owner, nj.d_2 completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final nj.d_2 create(Object value, nj.d_2 completion) {
      return new LogStatusCoroutine(this.owner, completion);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // A new instance is built for every call, so separate events never share state.
      return ((LogStatusCoroutine)this.create((AdStatus)p1, (nj.d_2)p2)).invokeSuspend(q_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      oj.a_2 suspended = oj.a_2.COROUTINE_SUSPENDED;
      com.bumptech.glide.d_2.F0(result);
      // debug log of the current view
      Objects.toString(this.owner.getCurrentComponent());
      ko.a_2.e(new Object[0]);
      // Runs for every status, so a failed ad makes the owner choose again.
      this.owner.accept(true);
      return q_2.a;
   }
}
