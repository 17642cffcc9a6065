/*
 * Exposes the no-argument ShimmerDrawables constructor as a function object; the shared FACTORY
 * instance returns a new ShimmerDrawables on every invoke.
 */
package app.emoji.suggestions;

import actions.ClickAction;

import functions.FunctionRef;

import theme.ShimmerDrawables;

public final class PresenterFactory extends FunctionRef implements ClickAction {
   public static final PresenterFactory FACTORY = new PresenterFactory();

   public PresenterFactory() {
      super(0, ShimmerDrawables.class, "<init>", "<init>()V", 0);
   }

   @Override
   public final Object invoke() {
      return new ShimmerDrawables();
   }
}
