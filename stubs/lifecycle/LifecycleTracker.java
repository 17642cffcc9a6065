/* Stand-in for the ad SDK's open-measurement part (the SDK is not served by a registry): the activity lifecycle tracker it registers; nothing here reads what it would track. */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static final LifecycleTracker instance = new LifecycleTracker();

    private LifecycleTracker() {}

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
