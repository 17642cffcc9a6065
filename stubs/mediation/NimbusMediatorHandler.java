/* Stand-in for the Nimbus mediation adapter (the ad SDK's mediation side is not served here): the state that
 * EventHandlerAdapter kind 3 reads and writes while a mediated Nimbus ad loads; nothing in the tree makes that kind. */
package mediation;

import app.tracking.AnalyticsProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class NimbusMediatorHandler {
    public static final int defaultValue = 0;

    public final Function1 onAdFailed;
    public final Function2 onAdSizeLoaded;
    public final Flow adEvents;
    public final CoroutineScope scope;
    private final AnalyticsProvider analytics;
    public String network;

    public NimbusMediatorHandler(Function1 onAdFailed, Function2 onAdSizeLoaded, Flow adEvents, CoroutineScope scope,
            AnalyticsProvider analytics) {
        this.onAdFailed = onAdFailed;
        this.onAdSizeLoaded = onAdSizeLoaded;
        this.adEvents = adEvents;
        this.scope = scope;
        this.analytics = analytics;
    }

    public AnalyticsProvider getAnalytics() {
        return analytics;
    }
}
