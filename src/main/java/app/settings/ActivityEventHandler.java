/*
 * Handles a z_2 activity; scopes is an implicitly static constant pointing at
 * CoroutineScopes.INSTANCE.
 */
package app.settings;

import androidx.activity.z_2;

public interface ActivityEventHandler {
    CoroutineScopes scopes = CoroutineScopes.INSTANCE;

    void handleActivity(z_2 activity);
}
