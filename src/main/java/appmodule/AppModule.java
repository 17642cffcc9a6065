package appmodule;

import app.injection.ComponentProvider;
import app.provider.AppComponentProvider;
import app.settings.ContextComponent;

import app.startup.DependencyProvider;
import app.utils.NetworkConnectivityInterceptor;

import com.calsara.keyboard.CalsaraApplication;
import com.qualeren.sdk.MochaSdkConfig;

import injection.AppComponent;

import network.connectivity.ConnectivityListener;

import news.NewsClientFactory;

/**
 * The main app's component: it holds the application and the providers that MainAppComponent and
 * the fragment injectors read, taken from the app-wide component.
 */
public final class AppModule {
    public final AppModule module = this;
    public final CalsaraApplication application;
    /** ComponentProvider kind 0: the ActivityInjectorFactory for MainAppActivity. */
    public final ij.a_2 activityInjector;
    /** The application Context. */
    public final ij.a_2 sessionProvider;
    /** The main thread Handler. */
    public final ij.a_2 handlerProvider;
    /** The SchedulerProvider. */
    public final ij.a_2 preferencesProvider;
    public final ij.a_2 schedulersProvider;
    /** The ConnectivityListener (the sync manager). */
    public final ij.a_2 dispatcherProvider;
    /** The NewsApiClient (DependencyProvider kind 0): its connectivity and logging interceptors and the SDK's campaign. */
    public ij.a_2 settingsProvider;
    /** The SDK's configuration. */
    public ij.a_2 configProvider;
    public ij.a_2 stickerEventsProvider;

    public AppModule(CalsaraApplication application, ContextComponent component) {
        this.application = application;
        this.activityInjector = new ComponentProvider(this, 0)::get;
        this.sessionProvider = new ComponentProvider(component, 1)::get;
        this.handlerProvider = new AppComponentProvider(component, 2);
        this.preferencesProvider = new AppComponentProvider(component, 12);
        this.schedulersProvider = this.preferencesProvider;
        this.dispatcherProvider = new AppComponentProvider(component, 11);
        MochaSdkConfig sdkConfig = ((AppComponent) component).sdkConfig;
        this.configProvider = () -> sdkConfig;
        this.stickerEventsProvider = ii.b_2.b(events.StickerEvents::new);
        this.settingsProvider = ii.b_2.b(new DependencyProvider(() -> new NewsClientFactory(
                new NetworkConnectivityInterceptor((ConnectivityListener) dispatcherProvider.get()), new app.di2.b_2(), sdkConfig), 0));
    }
}
