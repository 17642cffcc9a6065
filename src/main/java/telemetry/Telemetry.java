package telemetry;

import db.ContentPanelType;

import injection.AppComponent;

/** The main app graph's provider of the app's analytics. */
public final class Telemetry {
    private Telemetry() {
    }

    public static final ij.a_2 analyticsProvider = () -> ((AppComponent) ContentPanelType.privateInstance).getAnalytics();
}
