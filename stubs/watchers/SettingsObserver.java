/* Stand-in for the ad SDK's open-measurement part (the SDK is not served by a registry): the observer of system settings kept by the viewability manager; nothing here reads the settings. */
package watchers;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import observing.ObserverMode;
import viewability.ViewabilityManager;

public final class SettingsObserver extends ContentObserver {
    public final Context context;
    public final ObserverMode mode;
    public final ViewabilityManager manager;

    public SettingsObserver(Handler handler, Context context, ObserverMode mode, ViewabilityManager manager) {
        super(handler);
        this.context = context;
        this.mode = mode;
        this.manager = manager;
    }
}
