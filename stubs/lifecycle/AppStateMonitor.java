/* Stand-in for the ad SDK's open-measurement part (the SDK is not served by a registry): the app's foreground state as its tracker reports it. */
package lifecycle;

public final class AppStateMonitor {
    public static final AppStateMonitor instance = new AppStateMonitor();

    public final ForegroundTracker tracker = new ForegroundTracker();
    public boolean started;
    public boolean state;

    private AppStateMonitor() {}
}
