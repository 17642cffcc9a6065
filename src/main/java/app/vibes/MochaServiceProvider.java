/*
 * Maps an integer index to one SDK object, value or startup action, so a single class can back
 * many providers. c() switches on index and does one of several things: reads a static holder on
 * MochaSdk or MochaIMEHolder, builds a new object, returns a dispatcher or locale value, or runs
 * startBackgroundWork() and returns q_2.a. In c(), a null holder leads to wi.q_2.w0 followed by
 * throw null, so the call ends in an exception instead of returning null. dispatcher(),
 * startBackgroundWork() and currentLocaleCode() switch on the same index to pick their branch.
 */
package app.vibes;

import androidx.work.w_2;

import async.AsyncLauncher;

import b0.w0;

import com.qualeren.keyboard.notifications.activation.internal.ActivationNotificationsScheduler;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.MochaSdkBanners;
import com.qualeren.sdk.MochaSdkKeyboardThemes;
import com.qualeren.sdk.MochaSdkProperties;
import com.qualeren.sdk.MochaSdkQuickLinks;
import com.qualeren.sdk.MochaSdkSearch;
import com.qualeren.sdk.adverts.MochaAdvertsSdk;
import com.qualeren.sdk.analytics.MochaAnalyticsSdk;
import com.qualeren.sdk.content.MochaContentSdk;
import com.qualeren.sdk.di.DependencyModule;
import com.qualeren.sdk.di.SdkFeatures;
import com.qualeren.sdk.events.MochaEventsSdk;
import com.qualeren.sdk.events.di.EventsProviders;
import com.qualeren.sdk.gifs.MochaGifsSdk;
import com.qualeren.sdk.internal.AdvertsRepositoryHolder;
import com.qualeren.sdk.internal.MochaSdkCore;
import com.qualeren.sdk.internal.framework.database.AdvertsComponent;
import com.qualeren.sdk.internal.framework.database.ContentComponent;
import com.qualeren.sdk.internal.framework.route.ProductClickHandler;
import com.qualeren.sdk.internal.repository.adverts.AdvertsRepository;
import com.qualeren.sdk.internal.repository.location.LocationTracker;
import com.qualeren.sdk.internal.repository.location.LocationUpdatesRequester;
import com.qualeren.sdk.ml.MachineLearningSdk;
import com.qualeren.sdk.products.MochaProductsSdk;
import com.qualeren.sdk.search.SearchCallbackMarker;
import com.qualeren.sdk.search.internal.di.SearchComponent;
import com.qualeren.sdk.shop.MochaShopSdk;
import com.qualeren.sdk.sync.SyncManager;
import com.qualeren.sdk.sync.di.SyncComponent;
import com.qualeren.sdk.sync.di.SyncComponentImpl;

import app.settings.ContextComponent;

import components.ActivationNotificationsComponent;
import components.ProductsComponent;

import db.ContentPanelType;

import go.b_2;

import injection.AppComponent;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import jj.q_2;

import k2.h0_2;

import mm.g0_2;
import mm.u;

import ime.MochaIMEHolder;

import app.notify.NotificationSenderImpl;

import rm.n_2;

import v4.ComponentHolder;

import wj.l_2;

/**
 * Indexed provider: each instance supplies one SDK dependency or runs one startup task,
 * selected by its index.
 */
public final class MochaServiceProvider extends l_2 implements vj.a_2 {

    /**
     * Each constant fixes the index c() switches on, and the branch it reaches is what counts.
     * NOOP (0) does nothing and BACKGROUND_SYNC (1) schedules activation-notification work.
     * SDK_FEATURES_BASE (23) yields g0_2.b and DISPATCHER_ALT (24) yields n_2.a. Index 22 still
     * reaches g0_2.a in c(), and 29 or any index outside 0–28 yields a new
     * AdvertsRepositoryHolder.
     */
    public static final MochaServiceProvider NOOP = new MochaServiceProvider(0);
    public static final MochaServiceProvider BACKGROUND_SYNC = new MochaServiceProvider(1);
    public static final MochaServiceProvider DISPATCHER = new MochaServiceProvider(2);
    public static final MochaServiceProvider ADVERTS = new MochaServiceProvider(3);
    public static final MochaServiceProvider ANALYTICS = new MochaServiceProvider(4);
    public static final MochaServiceProvider BANNERS = new MochaServiceProvider(5);
    public static final MochaServiceProvider CONFIG = new MochaServiceProvider(6);
    public static final MochaServiceProvider CONTENT = new MochaServiceProvider(7);
    public static final MochaServiceProvider EVENTS = new MochaServiceProvider(8);
    public static final MochaServiceProvider GIFS = new MochaServiceProvider(9);
    public static final MochaServiceProvider KEYBOARD_THEMES = new MochaServiceProvider(10);
    public static final MochaServiceProvider MACHINE_LEARNING = new MochaServiceProvider(11);
    public static final MochaServiceProvider PRODUCTS = new MochaServiceProvider(12);
    public static final MochaServiceProvider QUICK_LINKS = new MochaServiceProvider(13);
    public static final MochaServiceProvider SEARCH = new MochaServiceProvider(14);
    public static final MochaServiceProvider SHOP = new MochaServiceProvider(15);
    public static final MochaServiceProvider SDK_FEATURES = new MochaServiceProvider(16);
    public static final MochaServiceProvider SDK_ADVERTS = new MochaServiceProvider(17);
    public static final MochaServiceProvider SYNC = new MochaServiceProvider(18);
    public static final MochaServiceProvider SEARCH_WIDGET = new MochaServiceProvider(19);
    public static final MochaServiceProvider LOCATION = new MochaServiceProvider(20);
    public static final MochaServiceProvider SDK_FEATURES_ALT = new MochaServiceProvider(21);
    public static final MochaServiceProvider SDK_FEATURES_BASE = new MochaServiceProvider(23);
    public static final MochaServiceProvider DISPATCHER_ALT = new MochaServiceProvider(24);
    public static final MochaServiceProvider DEPENDENCY_MODULE = new MochaServiceProvider(25);
    public static final MochaServiceProvider COUNTRY = new MochaServiceProvider(26);
    public static final MochaServiceProvider LANGUAGE = new MochaServiceProvider(27);
    public static final MochaServiceProvider DATE_FORMAT = new MochaServiceProvider(28);
    public static final MochaServiceProvider REPOSITORY_HOLDER = new MochaServiceProvider(29);

    /**
     * Set once in the constructor; every method switches on it, so an instance always takes the
     * same branch.
     */
    public final int index;

    /**
     * Any int is accepted; values no case matches fall through to the default branch of each
     * switch.
     */
    public MochaServiceProvider(int index) {
        super(0);
        this.index = index;
    }

    /**
     * Only index 22 returns g0_2.a; index 2 and all others, including 23, return g0_2.b. c() calls
     * this for 2, 22 and 23.
     */
    public final u dispatcher() {
        switch (this.index) {
            case 2:
                return g0_2.b;
            case 22:
                return g0_2.a;
            default:
                return g0_2.b;
        }
    }

    @Override
    public final Object c() {
        // Returned by the branches that exist only for their side effect: 0, 1 and 20.
        q_2 unit = q_2.a;

        switch (this.index) {
            // Indexes 0, 1 and 20 delegate to startBackgroundWork(). For 0 it returns at once, for
            // 1 it handles activation notifications, and for 20 it starts location updates.
            case 0:
                this.startBackgroundWork();
                return unit;
            case 1:
                this.startBackgroundWork();
                return unit;
            case 2:
                return this.dispatcher();
            // Branches 3 through 19 take an SDK or value from a static holder, so calling c()
            // while that holder is still null hits the failure path.
            case 3:
                {
                    AdvertsComponent adverts = MochaIMEHolder.adverts;
                    if (adverts == null) {
                        // w0 is given the holder's name, and the following throw null makes the
                        // branch end in an exception (a NullPointerException if w0 returns) rather
                        // than yield null. Every holder below is guarded the same way.
                        wi.q_2.w0("adverts");
                        throw null;
                    }
                    return (MochaAdvertsSdk) ((ij.a_2) adverts.advertsSdkProvider).get();
                }
            case 4:
                {
                    com.google.android.material.datepicker.d_2 analytics = MochaIMEHolder.analyticsComponent;
                    if (analytics == null) {
                        wi.q_2.w0("analyticsComponent");
                        throw null;
                    }
                    return (MochaAnalyticsSdk) ((ij.a_2) analytics.h).get();
                }
            case 5:
                {
                    MochaSdkBanners banners = MochaSdk.bannersSdk;
                    if (banners == null) {
                        wi.q_2.w0("bannersSdk");
                        throw null;
                    }
                    return banners;
                }
            case 6:
                {
                    MochaSdkProperties properties = MochaSdk.configSdk;
                    if (properties == null) {
                        wi.q_2.w0("configSdk");
                        throw null;
                    }
                    return properties;
                }
            case 7:
                {
                    ContentComponent content = MochaIMEHolder.content;
                    if (content == null) {
                        wi.q_2.w0("content");
                        throw null;
                    }
                    return (MochaContentSdk) ((ij.a_2) content.contentSdkProvider).get();
                }
            case 8:
                {
                    EventsProviders events = MochaIMEHolder.events;
                    if (events == null) {
                        wi.q_2.w0("events");
                        throw null;
                    }
                    return (MochaEventsSdk) events.eventsSdkProvider.get();
                }
            case 9:
                {
                    com.google.android.material.datepicker.d_2 gifs = MochaIMEHolder.gifs;
                    if (gifs == null) {
                        wi.q_2.w0("gifs");
                        throw null;
                    }
                    return (MochaGifsSdk) ((ij.a_2) gifs.h).get();
                }
            case 10:
                {
                    MochaSdkKeyboardThemes themes = MochaSdk.keyboardThemesSdk;
                    if (themes == null) {
                        wi.q_2.w0("keyboardThemesSdk");
                        throw null;
                    }
                    return themes;
                }
            case 11:
                {
                    MachineLearningSdk sdk = MochaSdk.machineLearningSdk;
                    if (sdk == null) {
                        wi.q_2.w0("machineLearningSdk");
                        throw null;
                    }
                    return sdk;
                }
            case 12:
                {
                    ProductsComponent products = MochaIMEHolder.productsComponent;
                    if (products == null) {
                        wi.q_2.w0("productsComponent");
                        throw null;
                    }
                    // Unlike most branches, this builds a new MochaProductsSdk on every call,
                    // wrapping the component's click handler. Callers that need one shared
                    // instance must keep it themselves.
                    return new MochaProductsSdk((ProductClickHandler) products.productClickHandler);
                }
            case 13:
                {
                    MochaSdkQuickLinks links = MochaSdk.quickLinksSdk;
                    if (links == null) {
                        wi.q_2.w0("quickLinksSdk");
                        throw null;
                    }
                    return links;
                }
            case 14:
                {
                    MochaSdkSearch search = MochaSdk.searchSdk;
                    if (search == null) {
                        wi.q_2.w0("searchSdk");
                        throw null;
                    }
                    return search;
                }
            case 15:
                {
                    MochaShopSdk sdk = MochaSdk.shopSdk;
                    if (sdk == null) {
                        wi.q_2.w0("shopSdk");
                        throw null;
                    }
                    return sdk;
                }
            case 16:
                {
                    SdkFeatures sdkFeatures = MochaSdk.sdkFeatures;
                    if (sdkFeatures == null) {
                        wi.q_2.w0("sdkFeatures");
                        throw null;
                    }
                    // 16 and 21 read the same sdkFeatures holder but return different fields:
                    // features here and alternateFeatures for 21.
                    return sdkFeatures.features;
                }
            case 17:
                {
                    MochaSdkCore sdk = MochaSdk.sdk;
                    if (sdk == null) {
                        wi.q_2.w0("sdk");
                        throw null;
                    }
                    // Two checks in a row: first the SDK core, then the adverts repository inside
                    // the holder obtained from repositoryHolder.getValue(). The branch returns the
                    // repository's advertsLiveData, not the repository.
                    AdvertsRepository repository =
                            ((AdvertsRepositoryHolder) sdk.repositoryHolder.getValue()).advertsRepository;
                    if (repository == null) {
                        wi.q_2.w0("advertsRepository");
                        throw null;
                    }
                    return repository.advertsLiveData;
                }
            case 18:
                {
                    SyncComponent sync = MochaIMEHolder.sync;
                    if (sync == null) {
                        wi.q_2.w0("sync");
                        throw null;
                    }
                    // Returns the current status() of the sync manager taken from the component's
                    // provider, not the manager itself.
                    return ((SyncManager) ((SyncComponentImpl) sync).syncManagerProvider.get()).status();
                }
            case 19:
                {
                    SearchComponent searchWidget = MochaIMEHolder.searchWidget;
                    if (searchWidget == null) {
                        wi.q_2.w0("searchWidget");
                        throw null;
                    }
                    return (SearchCallbackMarker) searchWidget.searchWidgetProvider.get();
                }
            case 20:
                this.startBackgroundWork();
                return unit;
            case 21:
                {
                    SdkFeatures sdkFeatures = MochaSdk.sdkFeatures;
                    if (sdkFeatures == null) {
                        wi.q_2.w0("sdkFeatures");
                        throw null;
                    }
                    return sdkFeatures.alternateFeatures;
                }
            // Reaches g0_2.a, the only index for which dispatcher() does.
            case 22:
                return this.dispatcher();
            case 23:
                return this.dispatcher();
            // Index 24 returns n_2.a rather than anything from dispatcher().
            case 24:
                {
                    um.d_2 dispatcher = g0_2.a;
                    return n_2.a;
                }
            case 25:
                // A new DependencyModule on every call.
                return new DependencyModule();
            case 26:
                // 26 and 27 share currentLocaleCode(), which reads Locale.getDefault() at call
                // time. Under en_US, 26 gives "US" and 27 gives "en", and a later change to the
                // default locale shows up on the next call.
                return this.currentLocaleCode();
            case 27:
                return this.currentLocaleCode();
            case 28:
                // The pattern and Locale.US are both fixed, so every call passes the same
                // arguments to b_2.c whatever Locale.getDefault() is.
                return b_2.c("yyyy-MM-dd'T'HH:mm:ss'Z'",
                        Locale.US);
            default:
                // Reached by 29 and by any index no case above matches; builds a new
                // AdvertsRepositoryHolder each call.
                return new AdvertsRepositoryHolder();
        }
    }

    /**
     * From c(), only indexes 0, 1 and 20 reach this. Index 0 returns at once, 1 handles activation
     * notifications, and every other index, 20 included, starts location updates.
     */
    public final void startBackgroundWork() {
        switch (this.index) {
            case 0:
                return;
            case 1:
                {
                    // The activation component is created lazily from
                    // ContentPanelType.privateInstance and cached in
                    // ComponentHolder.activationComponent, so later calls reuse it. The
                    // work-manager lookup below also needs privateInstance to be non-null.
                    ActivationNotificationsComponent notificationsComponent = ComponentHolder.activationComponent;
                    if (notificationsComponent == null) {
                        ContextComponent component = ContentPanelType.privateInstance;
                        if (component == null) {
                            wi.q_2.w0("privateInstance");
                            throw null;
                        }
                        notificationsComponent = ComponentHolder.activationComponent =
                                new ActivationNotificationsComponent(component, 0);
                    }
                    NotificationSenderImpl sender =
                            (NotificationSenderImpl) ((ij.a_2) notificationsComponent.notificationSenderProvider).get();
                    new w0(sender.context).b.cancel(null, 1);

                    ContextComponent component = ContentPanelType.privateInstance;
                    if (component == null) {
                        wi.q_2.w0("privateInstance");
                        throw null;
                    }
                    h0_2 workManager = h0_2.M0(((AppComponent) component).appContext);
                    // Two requests for ActivationNotificationsScheduler are built, one with 5
                    // minutes and one with 24 hours passed to f. Each carries input data whose
                    // "trigger" value equals its unique work name.
                    w_2 workerBuilder = (w_2) new w_2(ActivationNotificationsScheduler.class).f(5L, TimeUnit.MINUTES);
                    HashMap map = new HashMap<>();
                    map.put("trigger", "trigger 5min");
                    androidx.work.i_2 data = new androidx.work.i_2(map);
                    androidx.work.i_2.d(data);
                    workerBuilder.c.e = data;
                    // Each request is handed to the work manager with its own name and
                    // ExistingWorkPolicy.REPLACE. Because the names differ ("trigger 5min" and
                    // "trigger 24h"), the two don't displace each other, while running this branch
                    // again replaces both.
                    workManager.D("trigger 5min", androidx.work.ExistingWorkPolicy.REPLACE,
                            (androidx.work.x_2) workerBuilder.b());

                    // A new builder and a new map keep the 24-hour request from sharing the first
                    // request's data object.
                    workerBuilder = (w_2) new w_2(ActivationNotificationsScheduler.class).f(24L, TimeUnit.HOURS);
                    map = new HashMap<>();
                    map.put("trigger", "trigger 24h");
                    data = new androidx.work.i_2(map);
                    androidx.work.i_2.d(data);
                    workerBuilder.c.e = data;
                    workManager.D("trigger 24h", androidx.work.ExistingWorkPolicy.REPLACE,
                            (androidx.work.x_2) workerBuilder.b());
                    return;
                }
            // Covers 20 and every index other than 0 and 1. It reads the location repository from
            // the SDK core, failing if either is null. It then hands a LocationUpdatesRequester to
            // AsyncLauncher.launch and returns right after.
            default:
                {
                    MochaSdkCore sdk = MochaSdk.sdk;
                    if (sdk == null) {
                        wi.q_2.w0("sdk");
                        throw null;
                    }
                    LocationTracker locationRepository = sdk.locationRepository;
                    if (locationRepository == null) {
                        wi.q_2.w0("locationRepository");
                        throw null;
                    }
                    AsyncLauncher.launch(new LocationUpdatesRequester(locationRepository, null));
                    return;
                }
        }
    }

    /**
     * Only 26 returns the country code; every other index, 27 included, returns the language code.
     */
    public final String currentLocaleCode() {
        switch (this.index) {
            case 26:
                return Locale.getDefault().getCountry();
            default:
                return Locale.getDefault().getLanguage();
        }
    }

}
