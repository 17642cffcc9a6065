/* Stand-in for the ad SDK's open-measurement part (the SDK is not served by a registry): whether the app is in the foreground, from the started activities; changes go to the listener once started. */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public AppStateMonitor listener;
    public boolean started;
    public boolean state;
    private int startedActivities;

    public boolean computeState() {
        return startedActivities > 0;
    }

    public void onStateChanged(boolean state) {
        if (listener != null) {
            listener.state = state;
        }
    }

    private void update() {
        boolean now = computeState();
        if (started && now != state) {
            state = now;
            onStateChanged(now);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        update();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
        update();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
