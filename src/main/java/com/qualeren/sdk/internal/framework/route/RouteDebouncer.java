/*
 * Feeds items from subject through a 1000 ms debounce, so only the last item of each burst
 * followed by a full second of quiet reaches the subscriber built from this instance. It also owns
 * three k0_2 holders for brand, product and quick-link events.
 */
package com.qualeren.sdk.internal.framework.route;

import androidx.lifecycle.k0_2;

import app.dispatch2.FunctionAdapter;

import app.emoji.suggestions.CallbackAdapter;

import hj.ContextSet;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class RouteDebouncer {

  public final ContextSet subject = new ContextSet();
  public final Disposable subscription;
  public final k0_2 brandEvents;
  public final k0_2 productEvents;
  public final k0_2 quickLinkEvents;

  public RouteDebouncer() {
    Observable debounce = subject.debounce(1000L, TimeUnit.MILLISECONDS);
    FunctionAdapter transform = new FunctionAdapter(this, 27);
    subscription = debounce.subscribe(new CallbackAdapter(26, transform));

    brandEvents = new k0_2(1);
    productEvents = new k0_2(1);
    quickLinkEvents = new k0_2(1);
  }

  /**
   * Ends the debounce subscription when the object is garbage collected.
   */
  @Override public final void finalize() {
    subscription.dispose();
  }
}
