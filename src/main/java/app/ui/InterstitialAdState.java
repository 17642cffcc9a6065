/*
 * Keeps one interstitial ad's network, content type and screen type, which the ad state handler
 * writes on load and reads for impression and click analytics. It also owns a coroutine scope and
 * an event flow.
 */
package app.ui;

import app.context.EventScope;
import support.Dimens;
import coroutines.ViewUtilsKt;
import app.flow.MutableEventFlow;
import app.flow.ReadOnlyEventFlow;
import app.gesture.JalbedorTextGestureHelper;
import ime.MochaIMEHolder;
import app.scope.ScopeContext;

public final class InterstitialAdState {
    /**
     * Starts empty and is overwritten together with network from the bid on each load.
     */
    public String adContentType;
    public final MutableEventFlow events;
    public final ReadOnlyEventFlow eventFlow;
    public String network;
    public final AnalyticsTracker tracker;
    public final EventScope scope;
    /**
     * Starts empty; impression and click events append _interstitial to it to form their event
     * type.
     */
    public String screenType;

    public InterstitialAdState(AnalyticsTracker analyticsTracker, ScopeContext scopeContext) {
        this.tracker = analyticsTracker;
        this.network = "";
        this.adContentType = "";
        this.screenType = "";
        // Combines the default context with the given one; the ad handler launches its reporting
        // jobs in this scope.
        this.scope = MochaIMEHolder.createScope(ViewUtilsKt.plus(Dimens.defaultContext(), scopeContext));
        this.events = JalbedorTextGestureHelper.createFlow(0, 0, null, 7);
        // Wraps events as a ReadOnlyEventFlow for consumers.
        this.eventFlow = new ReadOnlyEventFlow(this.events);
    }
}
