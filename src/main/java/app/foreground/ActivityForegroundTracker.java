package app.foreground;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks the app's foreground state from activity lifecycle callbacks and reports only real
 * changes.
 */
public class ActivityForegroundTracker implements Application.ActivityLifecycleCallbacks {

  public boolean foreground;

  /**
   * Indicates whether foreground changes are dispatched through {@link #dispatchForegroundState}
   * and to {@link #listener}.
   */
  public boolean enabled;

  /**
   * Handler for changes in the foreground state. Will not be called when {@link #enabled} is {@code
   * false}.
   */
  public ForegroundListener listener;

  @Override
  public final void onActivityPaused(Activity activity) {}

  public void dispatchForegroundState(boolean isForeground) {}

  /**
   * Determines whether the app is in the foreground by checking its running state.
   *
   * @return {@code true} if the app is in the foreground, {@code false} otherwise
   */
  public final boolean isAppForeground() {
    boolean inForeground;
    ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
    ActivityManager.getMyMemoryState(info);
    if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
      inForeground = true;
    } else {
      inForeground = false;
    }
    // The process importance check alone can miss a foreground state, so a focused window also
    // counts as foreground.
    return inForeground || hasFocusedWindow();
  }

  /**
   * Checks if there is a focused window. Overridden by {@link WindowFocusForegroundTracker}.
   *
   * @return {@code true} if there is a focused window, {@code false} otherwise
   */
  public boolean hasFocusedWindow() {
    return false;
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    // Starting an activity always means foreground; the check keeps a second started activity from
    // dispatching again.
    if (!foreground) {
      foreground = true;
      // The state is still updated while disabled, so enabling later does not replay the change.
      if (enabled) {
        dispatchForegroundState(true);
        if (listener != null) {
          listener.onForegroundChanged(foreground);
        }
      }
    }
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    // Stopping one activity does not prove the app went to the background, so the state is checked
    // again rather than set to false.
    boolean appForeground = isAppForeground();
    if (foreground != appForeground) {
      foreground = appForeground;
      if (enabled) {
        dispatchForegroundState(appForeground);
        if (listener != null) {
          listener.onForegroundChanged(foreground);
        }
      }
    }
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public final void onActivityDestroyed(Activity activity) {}

  @Override
  public final void onActivityResumed(Activity activity) {}
}
