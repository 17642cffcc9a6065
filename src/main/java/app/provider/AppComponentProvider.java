/*
 * Serves one of several dependencies from the AppComponent held as source, chosen by a fixed
 * integer selector. get() switches on the selector and either calls a typed getter or builds the
 * value inline. Each typed getter switches on the same selector again, but all of its branches run
 * the same code, so its result depends only on source. Both fields are final and set in the
 * constructor, so one instance always yields the same kind of value. A selector outside 0 to 28
 * falls through to the themes repository.
 */
package app.provider;

import android.content.Context;
import android.os.Handler;

import analytics.Analytics;

import builder.ComponentBuilder;

import app.settings.ContextComponent;

import factory.HandlerFactory;
import factory.SchedulerFactory;

import ij.a_2;

import injection.AppComponent;
import injection.ProviderHolder;

import mm.y_2;

import network.connectivity.ConnectivityListener;

import org.joda.time.DateTime;

import platform.ConnectivityWrapper;
import schedulers.SchedulerProvider;

import abcbar.AbcBarStyles;

import app.themes2.KeyboardThemesRepository;

public final class AppComponentProvider implements a_2 {
    /**
     * Stored as ContextComponent but cast to AppComponent on every use, so a source that is not an
     * AppComponent passes construction and only fails with ClassCastException when a value is
     * first requested.
     */
    public final ContextComponent source;
    // Selects which dependency get() returns.
    public final int id;

    /**
     * The selector is kept as given, with no range check; out-of-range values are absorbed later
     * by the default branch of get().
     */
    public AppComponentProvider(components.CoreComponent delegator, int selector) {
        this.id = selector;
        // The delegator must be a ContextComponent or this cast throws ClassCastException during
        // construction.
        this.source = (ContextComponent) delegator;
    }

    /**
     * Returns the component's appContext field. Cases 1, 4, 7, 15, 22 and default run identical
     * code, so an id such as 25, reached from get(), takes the default branch and gets the same
     * result.
     */
    public final Context getContext() {
        int id = this.id;
        ContextComponent contextComponent = this.source;
        switch (id) {
            case 1:
                Context contextComponent2 = ((AppComponent) contextComponent).appContext;
                y_2.p(contextComponent2);
                return contextComponent2;
            case 4:
                Context contextComponent3 = ((AppComponent) contextComponent).appContext;
                y_2.p(contextComponent3);
                return contextComponent3;
            case 7:
                Context contextComponent4 = ((AppComponent) contextComponent).appContext;
                y_2.p(contextComponent4);
                return contextComponent4;
            case 15:
                Context contextComponent5 = ((AppComponent) contextComponent).appContext;
                y_2.p(contextComponent5);
                return contextComponent5;
            case 22:
                Context contextComponent6 = ((AppComponent) contextComponent).appContext;
                y_2.p(contextComponent6);
                return contextComponent6;
            default:
                Context contextComponent7 = ((AppComponent) contextComponent).appContext;
                y_2.p(contextComponent7);
                return contextComponent7;
        }
    }

    /**
     * Returns whatever HandlerFactory.provideHandler() gives; the component is cast and checked
     * but never read.
     */
    public final Handler getHandler() {
        int id = this.id;
        ContextComponent contextComponent = this.source;
        switch (id) {
            case 2:
                AppComponent appComponent = (AppComponent) contextComponent;
                // getClass() throws NullPointerException when source is null, so a null component
                // fails here even though none of its values are used.
                appComponent.getClass();
                return HandlerFactory.provideHandler();
            case 8:
                AppComponent appComponent2 = (AppComponent) contextComponent;
                appComponent2.getClass();
                return HandlerFactory.provideHandler();
            case 16:
                AppComponent appComponent3 = (AppComponent) contextComponent;
                appComponent3.getClass();
                return HandlerFactory.provideHandler();
            default:
                AppComponent appComponent4 = (AppComponent) contextComponent;
                appComponent4.getClass();
                return HandlerFactory.provideHandler();
        }
    }

    /**
     * Reads getKeyboardAnalytics() from the component in every branch. get() reaches this method
     * for ids 0, 6, 14 and 24, and id 24 lands in the default branch.
     */
    public final Analytics getAnalytics() {
        int id = this.id;
        ContextComponent contextComponent = this.source;
        switch (id) {
            case 0:
                AppComponent appComponent = (AppComponent) contextComponent;
                Analytics provideKeyboardAnalyticsSettings$com_android_settings_ui = appComponent.getKeyboardAnalytics();
                y_2.p(provideKeyboardAnalyticsSettings$com_android_settings_ui);
                return provideKeyboardAnalyticsSettings$com_android_settings_ui;
            case 6:
                AppComponent appComponent2 = (AppComponent) contextComponent;
                Analytics provideKeyboardAnalyticsSettings$com_android_settings_ui2 = appComponent2.getKeyboardAnalytics();
                y_2.p(provideKeyboardAnalyticsSettings$com_android_settings_ui2);
                return provideKeyboardAnalyticsSettings$com_android_settings_ui2;
            case 14:
                AppComponent appComponent3 = (AppComponent) contextComponent;
                Analytics provideKeyboardAnalyticsSettings$com_android_settings_ui3 = appComponent3.getKeyboardAnalytics();
                y_2.p(provideKeyboardAnalyticsSettings$com_android_settings_ui3);
                return provideKeyboardAnalyticsSettings$com_android_settings_ui3;
            default:
                AppComponent appComponent4 = (AppComponent) contextComponent;
                Analytics provideKeyboardAnalyticsSettings$com_android_settings_ui4 = appComponent4.getKeyboardAnalytics();
                y_2.p(provideKeyboardAnalyticsSettings$com_android_settings_ui4);
                return provideKeyboardAnalyticsSettings$com_android_settings_ui4;
        }
    }

    /**
     * Ids 12 and 21 both arrive here. Id 21 takes the default branch, which also uses the
     * component only for the cast and null check before asking SchedulerFactory.
     */
    public final SchedulerProvider getSchedulerProvider() {
        int id = this.id;
        ContextComponent contextComponent = this.source;
        switch (id) {
            case 12:
                AppComponent appComponent = (AppComponent) contextComponent;
                appComponent.getClass();
                return SchedulerFactory.provideSchedulerProvider();
            default:
                AppComponent appComponent2 = (AppComponent) contextComponent;
                appComponent2.getClass();
                return SchedulerFactory.provideSchedulerProvider();
        }
    }

    /**
     * Returns the component's getSyncManager() result typed as ConnectivityListener, and id 19
     * reaches it through the default branch. This path reads the sync manager directly, unlike id
     * 20 in get(), which goes through syncProvider.
     */
    public final ConnectivityListener getConnectivityListener() {
        int id = this.id;
        ContextComponent contextComponent = this.source;
        switch (id) {
            case 11:
                AppComponent appComponent = (AppComponent) contextComponent;
                ConnectivityListener syncManager = appComponent.getSyncManager();
                y_2.p(syncManager);
                return syncManager;
            default:
                AppComponent appComponent2 = (AppComponent) contextComponent;
                ConnectivityListener syncManager2 = appComponent2.getSyncManager();
                y_2.p(syncManager2);
                return syncManager2;
        }
    }

    /**
     * Returns getSessionManager() typed as KeyboardThemesRepository. Besides ids 3, 9 and 18, it
     * serves every selector that get() does not list, such as 29 or -1.
     */
    public final KeyboardThemesRepository getThemesRepository() {
        int id = this.id;
        ContextComponent contextComponent = this.source;
        switch (id) {
            case 3:
                AppComponent appComponent = (AppComponent) contextComponent;
                KeyboardThemesRepository sessionManager = appComponent.getSessionManager();
                y_2.p(sessionManager);
                return sessionManager;
            case 9:
                AppComponent appComponent2 = (AppComponent) contextComponent;
                KeyboardThemesRepository sessionManager2 = appComponent2.getSessionManager();
                y_2.p(sessionManager2);
                return sessionManager2;
            case 18:
                AppComponent appComponent3 = (AppComponent) contextComponent;
                KeyboardThemesRepository sessionManager3 = appComponent3.getSessionManager();
                y_2.p(sessionManager3);
                return sessionManager3;
            default:
                AppComponent appComponent4 = (AppComponent) contextComponent;
                KeyboardThemesRepository sessionManager4 = appComponent4.getSessionManager();
                y_2.p(sessionManager4);
                return sessionManager4;
        }
    }

    /**
     * Calls getKeyStyles() on the component and, unlike getContext and getAnalytics, does not pass
     * the result through y_2.p. Ids 5, 13 and 23 end here.
     */
    public final AbcBarStyles getKeyStyles() {
        int id = this.id;
        ContextComponent contextComponent = this.source;
        switch (id) {
            case 5:
                return ((AppComponent) contextComponent).getKeyStyles();
            case 13:
                return ((AppComponent) contextComponent).getKeyStyles();
            default:
                return ((AppComponent) contextComponent).getKeyStyles();
        }
    }

    /**
     * Dispatches on id: most cases call a typed getter, while 10, 17, 20, 26 and 28 fetch or build
     * the value inline. Several ids share a getter; for example, 1, 4, 7, 15, 22 and 25 all yield
     * the app context.
     */
    @Override
    public final Object get() {
        int id = this.id;
        ContextComponent contextComponent = this.source;
        switch (id) {
            case 0:
                return getAnalytics();
            case 1:
                return getContext();
            case 2:
                return getHandler();
            case 3:
                return getThemesRepository();
            case 4:
                return getContext();
            case 5:
                return getKeyStyles();
            case 6:
                return getAnalytics();
            case 7:
                return getContext();
            case 8:
                return getHandler();
            case 9:
                return getThemesRepository();
            case 10:
                AppComponent appComponent = (AppComponent) contextComponent;
                // Takes the value from the component's clockProvider and casts it to
                // ProviderHolder, so a provider that yields another type throws ClassCastException
                // here.
                ProviderHolder clockProvider = (ProviderHolder) appComponent.clockProvider.get();
                y_2.p(clockProvider);
                return clockProvider;
            case 11:
                return getConnectivityListener();
            case 12:
                return getSchedulerProvider();
            case 13:
                return getKeyStyles();
            case 14:
                return getAnalytics();
            case 15:
                return getContext();
            case 16:
                return getHandler();
            case 17:
                AppComponent appComponent2 = (AppComponent) contextComponent;
                appComponent2.getClass();
                // A new ComponentBuilder with mode 1 is created on every call, so callers never
                // share one; case 28 repeats the same steps.
                ComponentBuilder componentBuilder = new ComponentBuilder();
                componentBuilder.mode = 1;
                return componentBuilder;
            case 18:
                return getThemesRepository();
            case 19:
                return getConnectivityListener();
            case 20:
                AppComponent appComponent3 = (AppComponent) contextComponent;
                // Wraps the listener from syncProvider in a new ConnectivityWrapper on each call.
                // The cast fails if that provider yields something that is not a
                // ConnectivityListener.
                return new ConnectivityWrapper((ConnectivityListener) appComponent3.syncProvider.get());
            case 21:
                return getSchedulerProvider();
            case 22:
                return getContext();
            case 23:
                return getKeyStyles();
            case 24:
                return getAnalytics();
            case 25:
                return getContext();
            case 26:
                AppComponent appComponent4 = (AppComponent) contextComponent;
                appComponent4.getClass();
                // Joda's no-argument DateTime is the current instant in the default time zone,
                // taken when get() runs, so the value reflects each call rather than when this
                // provider was built.
                return new DateTime();
            case 27:
                return getHandler();
            case 28:
                AppComponent appComponent5 = (AppComponent) contextComponent;
                appComponent5.getClass();
                ComponentBuilder componentBuilder2 = new ComponentBuilder();
                componentBuilder2.mode = 1;
                return componentBuilder2;
            // Any id not listed, including negatives and values above 28, lands here and yields
            // the themes repository rather than an error.
            default:
                return getThemesRepository();
        }
    }
}
