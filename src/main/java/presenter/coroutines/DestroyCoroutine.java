/*
 * Suspend body for a KeyboardPresenter that never suspends. create() makes a new copy bound to the
 * same owner and the given continuation, and invoke() runs that copy at once with a unit result.
 */
package presenter.coroutines;

import jj.q_2;

import events.Event;

import pj.h_2;

/**
 * Runs once for each ConnectivityEvent, detaching the view when there is one and then refreshing
 * the owner's choice.
 */
public final class DestroyCoroutine extends h_2 implements vj.c_2 {

   public final KeyboardPresenter owner;

   public DestroyCoroutine(KeyboardPresenter owner, nj.d_2 completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final nj.d_2 create(Object value, nj.d_2 completion) {
      return new DestroyCoroutine(this.owner, completion);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // p1 must be an Event and p2 a continuation, or the casts throw; the event value itself is
      // never read.
      return ((DestroyCoroutine)this.create((Event)p1, (nj.d_2)p2)).invokeSuspend(q_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      oj.a_2 suspended = oj.a_2.COROUTINE_SUSPENDED;
      com.bumptech.glide.d_2.F0(result);
      ko.a_2.e(new Object[0]);
      // With no current component this is null, and only accept(true) runs.
      ManagedView view = this.owner.getCurrentComponent();
      if (view != null) {
         view.detach();
      }

      this.owner.accept(true);
      return q_2.a;
   }
}
