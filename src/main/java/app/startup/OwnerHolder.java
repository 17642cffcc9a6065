/*
 * Singleton activity handler that stores the latest z_2 it receives in the static owner field,
 * replacing any earlier value.
 */
package app.startup;

import androidx.activity.z_2;

import callbacks.Action;

import app.settings.ActivityEventHandler;

public final class OwnerHolder implements ActivityEventHandler {
    public static Action owner;
    public static final OwnerHolder INSTANCE = new OwnerHolder();

    @Override
    public final void handleActivity(z_2 themeProvider) {
        owner = themeProvider;
    }
}
