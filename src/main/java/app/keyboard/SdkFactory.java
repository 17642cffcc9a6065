/*
 * Builds one of five objects on demand, chosen by the integer kind fixed at construction. Each get
 * call reads all six providers in order and passes their values, cast to the types that kind
 * expects, into a newly created instance, so nothing is cached between calls. What each provider
 * slot must supply depends on kind, and a provider returning the wrong type fails with a
 * ClassCastException at its cast.
 */
package app.keyboard;

import android.content.Context;
import android.os.Handler;

import analytics.LogsAnalyticsConsumer;

import app.core.model.ButtonListenerRegistry;
import app.core.model.ViewsHandler;

import app.recompose.JalbedorTextViewModel;

import chat.ChatRepository;
import chat.ChatSessionManager;
import app.domain.RateLimiter;

import com.qualeren.sdk.analytics.MochaAnalyticsSdk;
import com.qualeren.sdk.events.MochaEventsSdk;
import com.qualeren.sdk.events.internal.data.EventDataSource;
import com.qualeren.sdk.events.internal.data.EventsDatabaseHolder;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.route.BrandClickHandler;
import com.qualeren.sdk.internal.framework.route.ProductClickHandler;
import com.qualeren.sdk.internal.framework.route.QuickLinkClickHandler;
import com.qualeren.sdk.internal.framework.route.RouteConfigEventHolder;
import com.qualeren.sdk.internal.framework.route.RouteDebouncer;
import com.qualeren.sdk.internal.framework.route.RouteEvents;
import com.qualeren.sdk.internal.framework.workers.WorkLauncher;

import coroutines.IoDispatcher;

import app.tooltip.Factory;

import javax.inject.Provider;

import app.livescore.LiveScoreView;

import sports.LiveScoreStyles;

import app.livescore.ui.CardStyler;
import app.livescore.ui.ThemeStyles;

import analytics.Analytics;

public final class SdkFactory implements Factory {
    /**
     * Selects the branch in get: 0 to 3 pick specific types, and any other value, negative ones
     * included, falls through to the default branch.
     */
    public final int kind;
    /**
     * Slots are positional: in every branch the first provider feeds the first constructor
     * argument, the second feeds the second, and so on through the sixth.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;

    /**
     * Only stores the references; no provider is called here, so building the providers' values
     * waits until get.
     */
    public SdkFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public final Object get() {
        Provider firstProvider = this.firstProvider;
        Provider secondProvider = this.secondProvider;
        Provider thirdProvider = this.thirdProvider;
        Provider fourthProvider = this.fourthProvider;
        Provider fifthProvider = this.fifthProvider;
        Provider sixthProvider = this.sixthProvider;
        switch (this.kind) {
            case 0:
                // For kind 0 the values are pulled into typed locals before construction, but the
                // argument order still follows the slot order.
                Context context = (Context) firstProvider.get();
                AnalyticsRecorder propertiesInstaller = (AnalyticsRecorder) secondProvider.get();
                AnalyticsPreferences defaultEventsSender = (AnalyticsPreferences) thirdProvider.get();
                AppLifecycleObserver lifecycleObserver = (AppLifecycleObserver) fourthProvider.get();
                LogsAnalyticsConsumer logsAnalyticsConsumer = (LogsAnalyticsConsumer) fifthProvider.get();
                Handler handler = (Handler) sixthProvider.get();
                return new AnalyticsTracker(context, propertiesInstaller, defaultEventsSender, lifecycleObserver, logsAnalyticsConsumer, handler);
            case 1:
                // For kind 1 the first slot supplies a Context, the same type slot one supplies
                // for kinds 0 and 3.
                return new LiveScoreView((Context) firstProvider.get(), (ViewsHandler) secondProvider.get(), (ButtonListenerRegistry) thirdProvider.get(), (ThemeStyles) fourthProvider.get(), (LiveScoreStyles) fifthProvider.get(), (CardStyler) sixthProvider.get());
            case 2:
                return new MochaAnalyticsSdk((RouteDebouncer) firstProvider.get(), (BrandClickHandler) secondProvider.get(), (ProductClickHandler) thirdProvider.get(), (QuickLinkClickHandler) fourthProvider.get(), (RouteConfigEventHolder) fifthProvider.get(), (RouteEvents) sixthProvider.get());
            case 3:
                return new MochaEventsSdk((Context) firstProvider.get(), (AppPreferences) secondProvider.get(), (ClientConfigHolder) thirdProvider.get(), (EventsDatabaseHolder) fourthProvider.get(), (EventDataSource) fifthProvider.get(), (WorkLauncher) sixthProvider.get());
            // Example: kind 4, 7 or -1 all build the view model here, and its first two slots are
            // both cast to IoDispatcher, so both providers must return that type.
            default:
                return new JalbedorTextViewModel((IoDispatcher) firstProvider.get(), (IoDispatcher) secondProvider.get(), (ChatRepository) thirdProvider.get(), (RateLimiter) fourthProvider.get(), (Analytics) fifthProvider.get(), (ChatSessionManager) sixthProvider.get());
        }
    }
}
