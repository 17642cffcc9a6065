/*
 * Reacts to foreground changes by stamping the time of each background-to-foreground transition
 * and, when hasListeners is set, giving the session of every active view in the shared registry
 * its own copy of that time. It keeps the last seen state itself, so repeated foreground calls
 * with no background call between them change nothing.
 */
package app.foreground;

import tracking.TrackedView;

import timing.RateLimiter;

import java.util.Collection;
import java.util.Date;

/**
 * Propagates foreground transitions to the sessions of the active tracked views, recording the
 * time of the latest transition to the foreground.
 */
public final class ForegroundDispatcher implements ForegroundListener {

  public final RateLimiter limiter = new RateLimiter(7);

  public final ActivityForegroundTracker source;
  public boolean foreground;
  public Date lastChangeTime;

  public static final ForegroundDispatcher instance =
      new ForegroundDispatcher(new ActivityForegroundTracker());

  public boolean hasListeners;

  public ForegroundDispatcher(ActivityForegroundTracker source) {
    this.source = source;
  }

  @Override
  public final void onForegroundChanged(boolean newForeground) {
    if (!foreground && newForeground) {
      Date now = new Date();
      // The stamp only moves forward; a clock reading not after the stored time leaves both the
      // stamp and the sessions untouched.
      if (lastChangeTime == null || now.after(lastChangeTime)) {
        lastChangeTime = now;
        if (hasListeners) {
          for (TrackedView view : (Collection<TrackedView>) ForegroundListenerRegistry.INSTANCE.getActiveViews()) {
            view.session.setLastChangeTime(lastChangeTime != null ? (Date) lastChangeTime.clone() : null);
          }
        }
      }
    }
    foreground = newForeground;
  }
}
