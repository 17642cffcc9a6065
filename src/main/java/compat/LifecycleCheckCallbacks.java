package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The lifecycle callbacks an activity relaunch registers for that one recreation (AndroidX's
 * ActivityRecreator.LifecycleCheckCallbacks under another name): they note whether the old activity
 * got started again or destroyed while the relaunch token (set by a posted androidx.appcompat.widget.j_2)
 * was current.
 */
public final class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    private Activity activity;
    private boolean started;
    private boolean destroyed;

    public LifecycleCheckCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            this.started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Once the old activity is gone, the relaunch is over and its token no longer applies.
        if (this.destroyed && !this.started) {
            this.currentlyRecreatingToken = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            this.destroyed = true;
        }
    }
}
