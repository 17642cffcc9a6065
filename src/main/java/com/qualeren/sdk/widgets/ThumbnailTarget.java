package com.qualeren.sdk.widgets;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import runnables.ReadyRunnable;

import java.lang.ref.WeakReference;

import wi.q_2;

/**
 * Target for a tagged thumbnail that posts its load results to the given {@link Handler}; failed
 * and cleared loads are reported through {@link CallbackRunnable}s.
 */
public final class ThumbnailTarget extends x3.c_2 {

  public final Handler handler;
  public final Object tag;

  /** Callbacks for async responses */
  public final WeakReference<ThumbnailCallbacks> callbacksRef;

  public ThumbnailTarget(
      Handler handler,
      Object tag,
      int width,
      int height,
      WeakReference<ThumbnailCallbacks> callbacksRef) {
    // The fixed width and height are handed to the base target.
    super(width, height);
    q_2.q(handler, "handler");
    q_2.q(tag, "tag");
    this.handler = handler;
    this.tag = tag;
    // The weak reference lets the callbacks be collected while a load is still pending.
    this.callbacksRef = callbacksRef;
  }

  @Override
  public final void b(Object o) {
    Bitmap resource = (Bitmap) o;
    ReadyRunnable readyRunnable = new ReadyRunnable(10, this, resource);
    // Results are posted, so the callbacks run on the handler's thread, not the loading thread.
    handler.post(readyRunnable);
  }

  @Override
  public final void d(Drawable errorDrawable) {
    // Action 1 makes CallbackRunnable report a failure.
    CallbackRunnable callbackRunnable = new CallbackRunnable(this, 1);
    handler.post(callbackRunnable);
  }

  @Override
  public final void j(Drawable placeholder) {
    CallbackRunnable callbackRunnable = new CallbackRunnable(this, 0);
    // Action 0 makes CallbackRunnable report that the thumbnail was cleared.
    handler.post(callbackRunnable);
  }
}
