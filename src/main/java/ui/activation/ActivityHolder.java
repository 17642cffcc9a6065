/*
 * Keeps the most recent object passed to handleActivity in a static field, so it can be reached
 * process-wide through the shared instance.
 */
package ui.activation;

import androidx.activity.z_2;

import app.settings.ActivityEventHandler;

import vj.ClickAction;

public final class ActivityHolder implements ActivityEventHandler {

    public static final ActivityHolder instance = new ActivityHolder();
    public static ClickAction currentActivity;

    @Override
    public final void handleActivity(z_2 activity) {
        currentActivity = activity;
    }

}
