/*
 * Holds what handleAdEvent reads and updates for an interstitial: network and content type from
 * the last loaded bid, the screen type that names impression and click events, the tracker they
 * post to, and the scope for report jobs.
 */
package app.ui;

import support.Dimens;
import coroutines.ViewUtilsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import ime.MochaIMEHolder;
import pm.MutableEventFlow;
import rm.CoroutineScopeImpl;

public final class InterstitialAdState {
    public String adContentType;
    public final MutableEventFlow events;
    public final SharedFlow eventFlow;
    public String network;
    public final AnalyticsTracker tracker;
    public final CoroutineScopeImpl scope;
    public String screenType;

    public InterstitialAdState(AnalyticsTracker analyticsTracker, CoroutineContext scopeContext) {
        this.tracker = analyticsTracker;
        // All three strings start empty, so events before any load carry empty values.
        this.network = "";
        this.adContentType = "";
        this.screenType = "";
        this.scope = MochaIMEHolder.createScope(ViewUtilsKt.plus(Dimens.defaultContext(), scopeContext));
        this.events = da.b_2.b(0, 0, null, 7);
        this.eventFlow = FlowKt.asSharedFlow(this.events);
    }
}
