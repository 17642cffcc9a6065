/* Stand-in for the ad SDK's open-measurement part (the SDK is not served by a registry): the viewability manager and the settings observer it keeps. */
package viewability;

import watchers.SettingsObserver;

public final class ViewabilityManager {
    private static final ViewabilityManager INSTANCE = new ViewabilityManager();

    public SettingsObserver observer;

    private ViewabilityManager() {}

    public static ViewabilityManager getInstance() {
        return INSTANCE;
    }
}
