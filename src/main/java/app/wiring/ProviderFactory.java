/*
 * Resolves dependencies from a CoreComponent that must be an AppComponent at run time. get() maps
 * the binding index to a typed helper, or builds the object inline for indexes 3, 7, 9 and 17.
 * Several indexes share a helper: 6, 12 and 16 give the app context; 1 and 13 the SDK config; 2,
 * 10 and 14 the SyncManager; 4 and 11 a SchedulerProvider; 5 and 15 the keyboard analytics; 8 and
 * 18 the SessionManager. The helpers' own switches return the same value in every branch, so the
 * index only matters inside get().
 */
package app.wiring;

import android.content.Context;

import analytics.Analytics;

import injection.AppComponent;
import injection.ProviderHolder;

import com.qualeren.sdk.MochaSdkConfig;

import components.CoreComponent;

import factory.HandlerFactory;
import factory.SchedulerFactory;

import guards.ComponentChecks;

import schedulers.SchedulerProvider;
import app.utils.LinkNavigator;
import app.utils.NetworkConnectivityInterceptor;
import network.connectivity.ConnectivityListener;

import options.IntHolder;

import session.SessionManager;

import sync.SyncManager;

// Resolves one dependency from the owning component, chosen by the binding index.
public final class ProviderFactory
        implements inject.InstanceProvider {
    /**
     * Binding selector read by get(); any int is accepted.
     */
    public final int index;
    /**
     * Cast to AppComponent on every access, so a component of another type throws
     * ClassCastException on the first resolution.
     */
    public final CoreComponent owner;

    public ProviderFactory(CoreComponent owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Cases 6, 12 and default all read appContext, so every index yields the same context.
     */
    public final Context getContext() {
        int index = this.index;
        CoreComponent owner = this.owner;
        switch (index) {
            case 6: {
                Context context = ((AppComponent) owner).appContext;
                ComponentChecks.checkNotNullExpressionValue(context);
                return context;
            }
            case 12: {
                Context context = ((AppComponent) owner).appContext;
                ComponentChecks.checkNotNullExpressionValue(context);
                return context;
            }
            default: {
                Context context = ((AppComponent) owner).appContext;
                ComponentChecks.checkNotNullExpressionValue(context);
                return context;
            }
        }
    }

    /**
     * Returns the component's keyboard analytics for any index; get() uses it for 5 and 15.
     */
    public final Analytics getSettings() {
        int index = this.index;
        CoreComponent owner = this.owner;
        switch (index) {
            case 5: {
                Analytics analytics = ((AppComponent) owner).getKeyboardAnalytics();
                ComponentChecks.checkNotNullExpressionValue(analytics);
                return analytics;
            }
            default: {
                Analytics analytics = ((AppComponent) owner).getKeyboardAnalytics();
                ComponentChecks.checkNotNullExpressionValue(analytics);
                return analytics;
            }
        }
    }

    public final MochaSdkConfig getSdkConfig() {
        int index = this.index;
        CoreComponent owner = this.owner;
        switch (index) {
            case 1: {
                MochaSdkConfig sdkConfig = ((AppComponent) owner).sdkConfig;
                ComponentChecks.checkNotNullExpressionValue(sdkConfig);
                return sdkConfig;
            }
            default: {
                MochaSdkConfig sdkConfig = ((AppComponent) owner).sdkConfig;
                ComponentChecks.checkNotNullExpressionValue(sdkConfig);
                return sdkConfig;
            }
        }
    }

    /**
     * Returns the LinkNavigator from getStorage for any index; get() sends index 0 and every
     * unmatched index here.
     */
    public final LinkNavigator getPreferences() {
        int index = this.index;
        CoreComponent owner = this.owner;
        switch (index) {
            case 0: {
                LinkNavigator preferences = ((AppComponent) owner).getStorage();
                ComponentChecks.checkNotNullExpressionValue(preferences);
                return preferences;
            }
            default: {
                LinkNavigator preferences = ((AppComponent) owner).getStorage();
                ComponentChecks.checkNotNullExpressionValue(preferences);
                return preferences;
            }
        }
    }

    /**
     * Each call builds a fresh SchedulerProvider from SchedulerFactory, so callers do not share one
     * instance. The getClass call only forces a null check on the owner.
     */
    public final SchedulerProvider getFeatureFlags() {
        int index = this.index;
        CoreComponent owner = this.owner;
        switch (index) {
            case 4:
                ((AppComponent) owner).getClass();
                return SchedulerFactory.provideSchedulerProvider();
            default:
                ((AppComponent) owner).getClass();
                return SchedulerFactory.provideSchedulerProvider();
        }
    }

    /**
     * Returns the component's SyncManager for any index; get() uses it for 2, 10 and 14.
     */
    public final SyncManager getDatabase() {
        int index = this.index;
        CoreComponent owner = this.owner;
        switch (index) {
            case 2: {
                SyncManager connectivity = ((AppComponent) owner).getSyncManager();
                ComponentChecks.checkNotNullExpressionValue(connectivity);
                return connectivity;
            }
            case 10: {
                SyncManager connectivity = ((AppComponent) owner).getSyncManager();
                ComponentChecks.checkNotNullExpressionValue(connectivity);
                return connectivity;
            }
            default: {
                SyncManager connectivity = ((AppComponent) owner).getSyncManager();
                ComponentChecks.checkNotNullExpressionValue(connectivity);
                return connectivity;
            }
        }
    }

    /**
     * Returns the component's SessionManager for any index; get() uses it for 8 and 18.
     */
    public final SessionManager getSearchSession() {
        int index = this.index;
        CoreComponent owner = this.owner;
        switch (index) {
            case 8: {
                SessionManager repository = ((AppComponent) owner).getSessionManager();
                ComponentChecks.checkNotNullExpressionValue(repository);
                return repository;
            }
            default: {
                SessionManager repository = ((AppComponent) owner).getSessionManager();
                ComponentChecks.checkNotNullExpressionValue(repository);
                return repository;
            }
        }
    }

    @Override
    public final Object get() {
        int index = this.index;
        CoreComponent owner = this.owner;
        switch (index) {
            case 0:
                return getPreferences();
            case 1:
                return getSdkConfig();
            case 2:
                return getDatabase();
            case 3:
                AppComponent appComponent = (AppComponent) owner;
                // The SyncManager is read through syncProvider rather than getSyncManager, and
                // every call builds a new no-network interceptor over it.
                return new NetworkConnectivityInterceptor((ConnectivityListener) appComponent.syncProvider.get());
            case 4:
                return getFeatureFlags();
            case 5:
                return getSettings();
            case 6:
                return getContext();
            case 7:
                ((AppComponent) owner).getClass();
                // The owner is only cast and null-checked here; the handler itself comes from
                // HandlerFactory, not from the component.
                return HandlerFactory.provideHandler();
            case 8:
                return getSearchSession();
            case 9:
                // Index 9 reads the component's clockProvider and casts its result to
                // ProviderHolder, so that provider must yield one.
                ProviderHolder holder = (ProviderHolder) ((AppComponent) owner).clockProvider.get();
                ComponentChecks.checkNotNullExpressionValue(holder);
                return holder;
            case 10:
                return getDatabase();
            case 11:
                return getFeatureFlags();
            case 12:
                return getContext();
            case 13:
                return getSdkConfig();
            case 14:
                return getDatabase();
            case 15:
                return getSettings();
            case 16:
                return getContext();
            case 17:
                ((AppComponent) owner).getClass();
                // Each call builds a separate IntHolder with value 1, so a change one caller makes
                // to its holder is not seen by another caller.
                IntHolder di = new IntHolder();
                di.value = 1;
                return di;
            case 18:
                return getSearchSession();
            // Indexes 19 and above, and any negative index, end here and resolve the same
            // LinkNavigator as index 0.
            default:
                return getPreferences();
        }
    }
}
