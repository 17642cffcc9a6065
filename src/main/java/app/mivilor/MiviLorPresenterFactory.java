/*
 * Builds a MiviLorPresenter on each get() call from the fourteen stored providers, asking each
 * provider for its value at that moment. Every provider but viewProvider is resolved here;
 * viewProvider is passed on as a provider, so the presenter asks it for a view at each reset
 * rather than once at construction.
 */
package app.mivilor;

import android.content.Context;

import analytics.Analytics;
import analytics.KeyboardAnalytics;
import app.core.model.ButtonListenerRegistry;
import app.core.model.EditorAccess;
import app.core.model.KeyboardMarker;
import app.core.model.KeysHandler;
import app.core.model.ViewsHandler;
import app.dispatch.HumanDateFormatter;
import app.utils.LinkNavigator;
import schedulers.SchedulerProvider;
import errors.ErrorHandler;
import app.provider.AppComponentProvider;
import app.provider.KeyboardComponentProvider;
import dates.HumanDateFormatterProvider;
import network.connectivity.ConnectivityListener;

public final class MiviLorPresenterFactory implements ii.c_2 {
    public final ij.a_2 errorPresenter;
    public final ij.a_2 schedulers;
    public final ij.a_2 viewProvider;
    public final ij.a_2 linkNavigator;
    public final ij.a_2 networkObserver;
    public final ij.a_2 lifecycleOwner;
    public final ij.a_2 viewsHandler;
    public final ij.a_2 humanDateFormatter;
    public final ij.a_2 context;
    public final ij.a_2 keysHandler;
    public final ij.a_2 navigator;
    public final ij.a_2 analytics;
    public final ij.a_2 editor;
    public final ij.a_2 keyboardAnalytics;

    /**
     * Typed providers for the date formatter and the keyboard and app components are stored in
     * plain ij.a_2 fields, so each must be an ij.a_2; the parameter order matches the presenter
     * constructor.
     */
    public MiviLorPresenterFactory(ij.a_2 errorPresenter, ij.a_2 schedulers, ij.a_2 viewProvider, ij.a_2 linkNavigator, ij.a_2 networkObserver, ij.a_2 lifecycleOwner, ij.a_2 viewsHandler, HumanDateFormatterProvider humanDateFormatter, ij.a_2 context, KeyboardComponentProvider keysHandler, KeyboardComponentProvider navigator, AppComponentProvider analytics, KeyboardComponentProvider editor, KeyboardComponentProvider keyboardAnalytics) {
        this.errorPresenter = errorPresenter;
        this.schedulers = schedulers;
        this.viewProvider = viewProvider;
        this.linkNavigator = linkNavigator;
        this.networkObserver = networkObserver;
        this.lifecycleOwner = lifecycleOwner;
        this.viewsHandler = viewsHandler;
        this.humanDateFormatter = humanDateFormatter;
        this.context = context;
        this.keysHandler = keysHandler;
        this.navigator = navigator;
        this.analytics = analytics;
        this.editor = editor;
        this.keyboardAnalytics = keyboardAnalytics;
    }

    @Override
    public final Object get() {
        ErrorHandler errorPresenter = (ErrorHandler) this.errorPresenter.get();
        SchedulerProvider schedulers = (SchedulerProvider) this.schedulers.get();
        // Not resolved here: the presenter calls viewProvider.get() itself inside reset.
        ij.a_2 viewProvider = this.viewProvider;
        LinkNavigator linkNavigator = (LinkNavigator) this.linkNavigator.get();
        ConnectivityListener networkObserver = (ConnectivityListener) this.networkObserver.get();
        ButtonListenerRegistry lifecycleOwner = (ButtonListenerRegistry) this.lifecycleOwner.get();
        ViewsHandler viewsHandler = (ViewsHandler) this.viewsHandler.get();
        HumanDateFormatter humanDateFormatter = (HumanDateFormatter) this.humanDateFormatter.get();
        Context context = (Context) this.context.get();
        KeysHandler keysHandler = (KeysHandler) this.keysHandler.get();
        // navigator is resolved and passed on although the presenter keeps no field for it.
        KeyboardMarker navigator = (KeyboardMarker) this.navigator.get();
        Analytics analytics = (Analytics) this.analytics.get();
        EditorAccess editor = (EditorAccess) this.editor.get();
        KeyboardAnalytics keyboardAnalytics = (KeyboardAnalytics) this.keyboardAnalytics.get();
        return new MiviLorPresenter(errorPresenter, schedulers, viewProvider, linkNavigator, networkObserver, lifecycleOwner, viewsHandler, humanDateFormatter, context, keysHandler, navigator, analytics, editor, keyboardAnalytics);
    }
}
