/*
 * Ties the activity-based tracker to the shared view registry. Each dispatched state change is
 * sent as a setState script call to the web view of every tracked view whose session still holds
 * one. The app also counts as foreground while any active view has window focus, and a single
 * shared instance is exposed.
 */
package app.foreground;

import android.view.View;

import tracking.TrackedView;

import webbridge.DbQueries;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class WindowFocusForegroundTracker extends ActivityForegroundTracker {

  public static final WindowFocusForegroundTracker INSTANCE = new WindowFocusForegroundTracker();

  @Override
  public final void dispatchForegroundState(boolean isForeground) {
    for (Object item : Collections.unmodifiableCollection(ForegroundListenerRegistry.INSTANCE.trackedViews)) {
      TrackedView view = (TrackedView) item;
      // Sessions whose web view reference has been cleared are skipped instead of being scripted.
      if (view.session.webViewReference.get() != null) {
        String state = isForeground ? "foregrounded" : "backgrounded";
        DbQueries.invokeScript(view.session.getWebView(), "setState", state);
      }
    }
  }

  @Override
  public final boolean hasFocusedWindow() {
    boolean containsFocusedView = false;
    Collection activeViews = ForegroundListenerRegistry.INSTANCE.getActiveViews();
    Iterator<TrackedView> iterator = activeViews.iterator();

    // Loop through all active views
    while (iterator.hasNext()) {
      TrackedView view = iterator.next();
      // Only active views are checked here, not all tracked ones; a view already cleared from its
      // reference is passed over.
      View actualView = (View) view.viewReference.get();

      // Check if the view is not null and has window focus
      if (actualView != null && actualView.hasWindowFocus()) {
        containsFocusedView = true;
        break;
      }
    }
    return containsFocusedView;
  }
}
