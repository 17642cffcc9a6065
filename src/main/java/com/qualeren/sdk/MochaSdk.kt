/*
 * Starts the SDK once per process from the main thread and then exposes its feature SDKs through
 * init-guarded accessors. start builds shared pieces first: zone rules, a JSON mapper, encrypted
 * preferences and a database. It then builds each Injector component in dependency order and
 * stores the feature objects in the lateinit fields below. The private init flag is the shared
 * state. Every accessor that goes through performInitCheck throws until start has set it, and a
 * second start call returns early. syncStatusLiveData is the one accessor that can be observed
 * before start.
 */
package com.qualeren.sdk

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Looper
import android.os.UserManager
import android.security.keystore.KeyGenParameterSpec

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.m0_2

import com.google.android.gms.ads.MobileAds
import com.google.android.material.datepicker.d_2
import com.google.firebase.messaging.u
import com.qualeren.sdk.adverts.MochaAdvertsSdk
import com.qualeren.sdk.analytics.MochaAnalyticsSdk
import com.qualeren.sdk.content.MochaContentSdk
import com.qualeren.sdk.di.SdkFeatures
import com.qualeren.sdk.events.MochaEventType
import com.qualeren.sdk.events.MochaEventsSdk
import com.qualeren.sdk.events.di.EventsProviders as EventsComponent
import com.qualeren.sdk.gifs.MochaGifsSdk
import com.qualeren.sdk.internal.EventsStartupLambda as EventsStartupJob
import com.qualeren.sdk.internal.LocalDateTimeJsonAdapter
import com.qualeren.sdk.internal.MochaSdkCore
import com.qualeren.sdk.internal.SdkDependencies
import com.qualeren.sdk.internal.Trace as TraceEntry
import com.qualeren.sdk.internal.Tracer
import com.qualeren.sdk.internal.framework.api.ApiDefaults as ApiFactory
import com.qualeren.sdk.internal.framework.api.response.ApiImplementationConfigAdapter
import com.qualeren.sdk.internal.framework.api.response.ApiResponseAdapters
import com.qualeren.sdk.internal.framework.api.response.ApiTriggerConditionContextContextAdapter
import com.qualeren.sdk.internal.framework.data.AppPreferences
import com.qualeren.sdk.internal.framework.database.DatabaseHolder as AppDao
import com.qualeren.sdk.internal.framework.database.ContentComponent
import com.qualeren.sdk.internal.framework.database.AdvertsComponent as Converters
import com.qualeren.sdk.internal.framework.database.DatabaseHolder
import com.qualeren.sdk.internal.framework.database.SuggestionDao
import com.qualeren.sdk.internal.framework.di.FrameworkComponent
import com.qualeren.sdk.internal.framework.ml.MlController as DefaultMlEngine
import com.qualeren.sdk.internal.framework.ml.ModelPreloadJob
import com.qualeren.sdk.internal.repository.location.LocationTracker as LocationRepository
import com.qualeren.sdk.internal.repository.monetisation.MonetisationRepository
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksRepository
import com.qualeren.sdk.ml.MachineLearningSdk
import com.qualeren.sdk.products.MochaProductsSdk
import com.qualeren.sdk.search.KeyboardStateReceiver as SearchIntent
import com.qualeren.sdk.search.SearchCallbackMarker as SearchWidgetImpressions
import com.qualeren.sdk.search.internal.di.SearchComponent as SearchComponentImpl
import com.qualeren.sdk.search.internal.di.SearchModule
import com.qualeren.sdk.shop.MochaShopSdk
import com.qualeren.sdk.sync.SyncLog
import com.qualeren.sdk.sync.SyncManager
import com.qualeren.sdk.sync.SyncStatusRefreshJob as SyncStatusUpdateJob
import com.qualeren.sdk.sync.di.SyncComponentImpl
import com.qualeren.sdk.user.UserPreferences as UserRepository
import com.qualeren.sdk.vibes.MochaVibesSdk

import components.DatabaseComponent
import components.RepositoryComponent

import injection.AppComponent as CoreComponentImpl

import coroutines.Launcher

import javax.inject.Provider as DependencyProvider

import extras.ExtrasComponent

import injection.Injector
import com.qualeren.sdk.events.di.EventsProviderFactory
import com.qualeren.sdk.ump.ConsentComponent
import com.qualeren.sdk.ump.di.ConsentModule
import com.qualeren.sdk.ump.di.UmpComponent
import com.qualeren.sdk.ump.di.UmpConsentManagerProvider
import com.qualeren.sdk.ump.internal.UmpConsentManager

import json.JsonMapper

import jsonbuilder.JsonMapperBuilder

import logging.Logger

import db.ContentPanelType as SdkModule

import platform.PlatformModule

import components.ProductsComponent

import sdkcomponents.SdkComponent

import securestore.EncryptedPreferences
import securestore.MasterKeyBuilder

import timezone.AssetsZoneRulesLoader
import timezone.TimeZoneSetup

import zonerules.ZoneRulesInit

import java.io.File

@Keep
object MochaSdk {
    /**
     * Returned by start after every component has been built and the init flag set.
     */
    @Keep
    const val SDK_STARTED: Int = 0
    /**
     * Returned by start when init is already true; no component is built again.
     */
    @Keep
    const val SDK_ALREADY_INITIALIZED: Int = -1
    /**
     * Returned by start when the user's storage is locked. No component is built and init stays
     * false, so start can be called again later.
     */
    @Keep
    const val SDK_INIT_FAILED_DEVICE_LOCKED: Int = -2

    /**
     * Assigned from the sdk component's features provider near the end of start; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    internal lateinit var sdkFeatures: SdkFeatures
    /**
     * Created from the config at the start of start; its monetisation and location repositories
     * are filled in later from the repository component.
     */
    internal lateinit var sdk: MochaSdkCore

    /**
     * These feature objects are assigned only after init has been set, so any accessor that reads
     * them while start is still running would hit an unassigned lateinit.
     */
    lateinit var configSdk: MochaSdkProperties
    lateinit var keyboardThemesSdk: MochaSdkKeyboardThemes
    lateinit var bannersSdk: MochaSdkBanners
    internal lateinit var quickLinksSdk: MochaSdkQuickLinks

    internal lateinit var shopSdk: MochaShopSdk

    lateinit var searchSdk: MochaSdkSearch

    internal lateinit var machineLearningSdk: MachineLearningSdk

    /**
     * Set once in start and never cleared. It gates performInitCheck and makes repeated start
     * calls return SDK_ALREADY_INITIALIZED.
     */
    private var init: Boolean = false

    /**
     * Created with the object, so observers can subscribe before start. It is the same instance
     * that start hands to FrameworkComponent.
     */
    private val _syncStatusLiveData = m0_2<SyncStatus>()

    /**
     * optOutOfEvents defaults to null through JvmOverloads, which gives Java callers a
     * two-argument overload. A non-null set is passed to the events SDK before its startup job is
     * launched.
     */
    @JvmStatic
    @JvmOverloads
    fun start(context: Context, config: MochaSdkConfig, optOutOfEvents: Set<MochaEventType>? = null): Int {
        // Checked before the init flag, so a call from a background thread throws even when the
        // SDK is already started.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw MochaSdkException("Initialize must be called on main thread")
        }

        if (init) return SDK_ALREADY_INITIALIZED

        // Open the "init" trace entry; it is closed and reported once start has finished
        Tracer.entries["init"] = TraceEntry(System.currentTimeMillis(), Tracer.depth)
        // Depth is raised so that any trace entries opened during start record a deeper stack
        // level than "init".
        Tracer.depth++

        @Suppress("DEPRECATION")
        val deviceLocked = isDeviceLocked(context)

        // On the locked path the depth is restored but the "init" entry stays in Tracer.entries,
        // and nothing else is built.
        if (deviceLocked) {
            Logger.info()
            Tracer.depth--
            return SDK_INIT_FAILED_DEVICE_LOCKED
        }

        Logger.debug()

        // Assigned before any component is built, so later steps can read sdkConfig from it and
        // attach repositories to it.
        val core = MochaSdkCore(config)
        sdk = core

        // The application context is used from here on, so components that keep it never hold the
        // caller's Activity.
        val safeContext = context.applicationContext

        // Install the assets based zone rules loader once per process
        if (!TimeZoneSetup.initialized.getAndSet(true)) {
            val loader = AssetsZoneRulesLoader(safeContext)
            // The zone rules initializer must not have been used yet; otherwise installing a
            // loader now would be too late and start fails.
            if (ZoneRulesInit.initialized.get()) {
                throw IllegalStateException("Already initialized")
            }
            val initializer = ZoneRulesInit.initializer
            var wasSet = false
            // Loops until the compare-and-set succeeds or another thread has already placed a
            // non-null initializer. It only loops again while the value is still null.
            while (true) {
                if (initializer.compareAndSet(null, loader)) {
                    wasSet = true
                    break
                }
                if (initializer.get() != null) {
                    break
                }
            }
            // Losing the race means some other initializer won, so start stops rather than run
            // with rules that were not loaded from assets.
            if (!wasSet) {
                throw IllegalStateException("Initializer was already set, possibly with a default during initialization")
            }
        }

        // The response adapter factory goes in front of the adapters added after it
        val jsonBuilder = JsonMapperBuilder()
        // Inserting at lastOffset and then advancing it keeps this factory ahead of the three
        // adapters added by add on the next lines.
        jsonBuilder.factories.add(jsonBuilder.lastOffset++, ApiResponseAdapters.factory)
        jsonBuilder.add(LocalDateTimeJsonAdapter())
        jsonBuilder.add(ApiTriggerConditionContextContextAdapter())
        jsonBuilder.add(ApiImplementationConfigAdapter())
        val jsonMapper = JsonMapper(jsonBuilder)

        // Describes an AES-GCM 256-bit key with no padding under the master key alias used by
        // androidx security, and it is handed to MasterKeyBuilder.
        val spec = KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
            .setBlockModes("GCM")
            .setEncryptionPaddings("NoPadding")
            .setKeySize(256)
            .build()
        val masterKeyBuilder = MasterKeyBuilder(safeContext)
        masterKeyBuilder.setKeyGenParameterSpec(spec)
        // Preferences are stored encrypted under that master key and wrapped by AppPreferences
        // with the JSON mapper, which handles typed values.
        val encryptedPreferences = EncryptedPreferences.create(safeContext, "mocha_preferences", masterKeyBuilder.build())
        val preferences = AppPreferences(jsonMapper, encryptedPreferences)
        // Set on the static holder before DatabaseComponent is created, so the database code can
        // use the same adapters when it is built.
        DatabaseHolder.jsonMapper = jsonMapper
        // The database sits in noBackupFilesDir, which keeps it out of Android auto backup.
        val path = File(safeContext.noBackupFilesDir, "mocha.db").path
        Injector.database = DatabaseComponent(safeContext, preferences, path)

        val sdkConfig = core.sdkConfig
        val campaignId = sdkConfig.campaignId
        val testVariant = sdkConfig.testVariant
        val apiFactory = ApiFactory()
        // Requires Injector.database, which is set just above; the DAO obtained here goes into the
        // framework component.
        val dao = (Injector.database.daoProvider as DependencyProvider<*>).get() as AppDao
        val frameworkModule = SdkModule()
        val coreComponent = PlatformModule.component
        // Most later components are built from this framework component's providers, so it has to
        // be set before everything below it.
        Injector.framework = FrameworkComponent(
            frameworkModule,
            coreComponent,
            preferences,
            jsonMapper,
            campaignId,
            testVariant,
            apiFactory,
            dao,
            _syncStatusLiveData
        )

        // The ad click listener comes from the platform component instance and is shared by the
        // adverts, admob and advertising components.
        val adClickedListener = (SdkModule.privateInstance as CoreComponentImpl).adClickedListenerProvider.get()
        val advertsComponent = Converters(Injector.framework.scopeProvider(), adClickedListener)
        Injector.adverts = advertsComponent

        // The consent (UMP) component: one consent manager in its three roles, held by the consent module.
        val umpModule = SdkModule()
        val umpConsentManager = ii.b_2.b(javax.inject.Provider { UmpConsentManager() })
        val consentModule = ii.b_2.b(
            EventsProviderFactory(
                umpModule,
                UmpConsentManagerProvider(umpModule, umpConsentManager, 0),
                UmpConsentManagerProvider(umpModule, umpConsentManager, 1),
                UmpConsentManagerProvider(umpModule, umpConsentManager, 2),
                1,
            ),
        )
        // The same provider object is cast to both roles, so the consent module and the consent
        // component resolve from one source.
        @Suppress("UNCHECKED_CAST")
        Injector.umpComponent = UmpComponent(consentModule as javax.inject.Provider<ConsentModule>, consentModule as javax.inject.Provider<ConsentComponent>)
        // Getting the adverts SDK here makes it be created during start; the local value is not
        // used again in this method.
        val advertsSdk = (advertsComponent.advertsSdkProvider as DependencyProvider<*>).get() as MochaAdvertsSdk

        val framework = Injector.framework

        val eventsContext = (framework.core as CoreComponentImpl).appContext
        val eventsScope = framework.scopeProvider()
        val eventsWorkScheduler = framework.workSchedulerProvider.get()
        val eventsClientId = framework.clientIdProvider.get()
        val eventsComponent = EventsComponent(
            SdkModule(),
            eventsContext,
            framework.jsonMapper.moshi,
            framework.apiFactory,
            framework.preferences,
            eventsScope,
            eventsWorkScheduler,
            eventsClientId
        )
        Injector.events = eventsComponent
        // The events component is stored on Injector first, so Events() later reads this same
        // provider.
        val eventsSdk = eventsComponent.eventsSdkProvider.get()

        // A null set leaves the events SDK's tracking settings as they are.
        if (optOutOfEvents != null) {
            eventsSdk.optOutOfTrackingEvents(optOutOfEvents)
        }

        // The events startup work runs on the IO launcher, so start returns without waiting for
        // it.
        Launcher.launchIo(EventsStartupJob(eventsSdk, null), null)

        val gifsContext = (framework.core as CoreComponentImpl).appContext
        val gifsClientId = framework.clientIdProvider.get()
        val gifsComponent = d_2(SdkModule(), gifsContext, framework.jsonMapper, gifsClientId)
        Injector.gifs = gifsComponent
        val gifsSdk = (gifsComponent.h as DependencyProvider<*>).get() as MochaGifsSdk

        Injector.sync = SyncComponentImpl(
            SdkModule(),
            (framework.core as CoreComponentImpl).appContext,
            framework.jsonMapper,
            framework.dao,
            framework.scopeProvider(),
            framework.localeKeysProvider.get(),
            framework.preferences,
            framework.apiFactory,
            framework.workSchedulerProvider.get(),
            framework.contentRepositoryProvider.get(),
            framework.clientIdProvider.get(),
            framework.testVariant,
            framework.quickLinksSubject.get(),
            framework.syncStatusLiveData
        )

        // The repository component must exist before the search widget and the monetisation and
        // location lookups that come later.
        Injector.repository = RepositoryComponent(SdkModule(), safeContext, SdkDependencies())

        framework.scopeProvider()
        val searchModule = SearchModule(sdkConfig.testVariant)
        val quickLinksRepository =
            (Injector.repository.quickLinksRepositoryProvider as DependencyProvider<*>).get() as QuickLinksRepository
        val searchClient = framework.searchClientProvider.get()
        // The search component gets the quick links repository from the repository component and
        // the search client from the framework.
        Injector.searchWidget = SearchComponentImpl(
            searchModule,
            SdkModule.privateInstance,
            framework.preferences,
            jsonMapper,
            searchClient,
            quickLinksRepository
        )

        val admobConfig = sdkConfig.admobConfig

        val admobEventSink = (SdkModule.privateInstance as CoreComponentImpl).eventSink()
        val admobPageOpener = (SdkModule.privateInstance as CoreComponentImpl).pageOpener()
        (SdkModule.privateInstance as CoreComponentImpl).adClickedListenerProvider.get()
        // The admob config is captured in a lambda, so the plugin component reads the value taken
        // from sdkConfig at this point.
        Injector.admobPluginComponent = SdkComponent({ admobConfig }, safeContext, admobEventSink, admobPageOpener)

        val platformModule = PlatformModule()
        val advertisingEventSink = (SdkModule.privateInstance as CoreComponentImpl).eventSink()
        val advertisingListener = (SdkModule.privateInstance as CoreComponentImpl).adClickedListenerProvider.get()
        Injector.advertising = SuggestionDao(platformModule, advertisingEventSink, advertisingListener)

        val mlEngine = framework.mlEngineProvider.get() as DefaultMlEngine
        // Model preloading runs on the IO launcher against the framework's ML engine, which is
        // also wrapped later by machineLearningSdk.
        Launcher.launchIo(ModelPreloadJob(safeContext, mlEngine, null), null)

        Injector.extras = ExtrasComponent(SdkModule())

        val repository = Injector.repository
        // These two repositories are what onLocationPermissionChanged, getLogoForDomain,
        // getMonetisedLinkForDomain and createCashBackLink use through sdk.
        core.monetisationRepository =
            (repository.monetisationRepositoryProvider as DependencyProvider<*>).get() as MonetisationRepository
        core.locationRepository =
            (repository.locationRepositoryProvider as DependencyProvider<*>).get() as LocationRepository

        // Republish the sync status when a client config sync has been recorded before
        val syncManager = (Injector.sync as SyncComponentImpl).syncManagerProvider.get() as SyncManager
        // A stored "client_config-sync" preference shows that a sync has been recorded before, so
        // the status is republished on the default launcher.
        if (syncManager.preferences.getSyncPreference("client_config-sync") != null) {
            SyncLog.logDebug("** Performing postUpdateSyncStatus  **")
            Launcher.launchDefault(SyncStatusUpdateJob(syncManager.syncStatusRepository, null))
        }
        // The sync refresher is scheduled on every successful start, whether or not an earlier
        // sync exists.
        syncManager.syncWorkerLauncher.scheduleSyncRefresher(true, null)

        // search intent
        ContextCompat.registerReceiver(
            safeContext,
            SearchIntent(),
            IntentFilter("com.qualeren.sdk.search.UI_MODE_NIGHT"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // A null admob config and a disabled one both skip MobileAds initialisation.
        if (sdkConfig.admobConfig?.enabled == true) {
            MobileAds.initialize(safeContext)
        }

        // Set before the remaining setup because setUserId, which runs later in start, goes
        // through performInitCheck and would throw if init were still false.
        init = true

        val sdkContext = (framework.core as CoreComponentImpl).appContext
        framework.scopeProvider()
        // Injector.sdk must be set before sdkFeatures is read from its features provider below.
        Injector.sdk = SdkComponent(SdkModule(), sdkContext, framework.dao, framework.jsonMapper)

        val analyticsComponent = d_2(
            framework.routeHandlerProvider.get(),
            framework.routeResolverProvider.get(),
            framework.productRouterProvider.get(),
            framework.routeTrackerProvider.get(),
            framework.routeLoggerProvider.get(),
            framework.routeConfigProvider.get()
        )
        Injector.analyticsComponent = analyticsComponent
        val analyticsSdk = (analyticsComponent.h as DependencyProvider<*>).get() as MochaAnalyticsSdk

        val contentComponent = ContentComponent(framework.contentRepositoryProvider.get(), 0)
        Injector.content = contentComponent
        val contentSdk = (contentComponent.contentSdkProvider as DependencyProvider<*>).get() as MochaContentSdk

        Injector.productsComponent = ProductsComponent(framework.productRouterProvider.get())

        framework.stopwordsLoaderProvider.get()
        Injector.shopComponent = u(framework.preferences, framework.productRouterProvider.get())

        configSdk = MochaSdkProperties()
        keyboardThemesSdk = MochaSdkKeyboardThemes()
        bannersSdk = MochaSdkBanners()
        quickLinksSdk = MochaSdkQuickLinks()
        // The shop SDK comes from the shop component built two lines earlier, so that order must
        // be kept.
        shopSdk = (Injector.shopComponent.d as DependencyProvider<*>).get() as MochaShopSdk

        searchSdk = MochaSdkSearch()

        sdkFeatures = (Injector.sdk.featuresProvider as DependencyProvider<*>).get() as SdkFeatures

        // Routes the config's client user id, which may be null, through the user repository held
        // by the extras component.
        setUserId(config.clientUserId)

        machineLearningSdk = MachineLearningSdk(framework.mlEngineProvider.get())

        // Close the "init" trace entry and report every entry slower than 10 ms
        val entries = Tracer.entries
        // Only "init" gets an end time here; every entry, including nested ones, is then checked
        // and the map is cleared for the next trace.
        entries["init"]?.let { it.endTime = System.currentTimeMillis() }
        Tracer.depth--
        for ((_, value) in entries) {
            // Entries of 10 ms or less are skipped. For example, start 1000 and end 1011 gives 11
            // and is logged, while 1010 gives exactly 10 and is not.
            if (value.endTime - value.startTime > 10L) {
                Logger.tag("Trace")
                val indent = StringBuilder()
                // Builds two spaces for each level above one, so an entry at level 3 gets four
                // spaces.
                for (level in 1 until value.stackLevel) {
                    indent.append("  ")
                }
                Logger.logTrace()
            }
        }
        entries.clear()
        return SDK_STARTED
    }

    /**
     * Returns true while the user's storage is still locked.
     */
    @Suppress("DEPRECATION")
    private fun isDeviceLocked(context: Context): Boolean {
        // Before Android N there is no direct boot locked state to check, so the device is treated
        // as unlocked.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val userManager = (context.getSystemService(Context.USER_SERVICE) as UserManager)

            !userManager.isUserUnlocked
        } else {
            false
        }
    }

    /**
     * Sets user identification.
     */
    @JvmStatic
    fun setUserId(value: String?) {
        // Throws MochaSdkException before start; otherwise it passes the value, null included, to
        // the user repository from the extras component.
        performInitCheck {
            getUserRepository().setUserId(value)
        }
    }

    /**
     * Tells the SDK that the location permission has changed.
     */
    @JvmStatic
    fun onLocationPermissionChanged() {
        performInitCheck {
            // Uses the location repository that start attached to the core.
            sdk.locationRepository.onLocationPermissionChanged()
        }
    }

    @JvmStatic
    fun getLogoForDomain(
        domain: String,
        dimension: Int = 48,
        quality: Int = 10
    ): String = performInitCheck {
        // If the caller leaves them out, dimension and quality default to 48 and 10 and are passed
        // through unchanged to the monetisation repository.
        sdk.monetisationRepository.getLogoForDomain(domain, dimension, quality)
    }

    @JvmStatic
    @Throws(MochaSdkException::class)
    fun getMonetisedLinkForDomain(domain: String): String = performInitCheck {
        // Declared with Throws, so Java callers must handle MochaSdkException, which
        // performInitCheck throws before start.
        sdk.monetisationRepository.getMonetisedLinkForDomain(domain)
    }

    @JvmStatic
    fun createCashBackLink(url: String): String {
        // This does not go through performInitCheck; it signs the given url with the monetisation
        // repository's link builder against a fixed redirect base.
        val linkBuilder = sdk.monetisationRepository.links
        return linkBuilder.buildSignedUrl(url, "https://go.links.example/link/r/")
    }

    @JvmStatic
    fun createMochaLink(url: String): MochaLink {
        // Only wraps the url, so it needs no started SDK.
        return MochaLink(url)
    }

    /**
     * @return the user repository.
     */
    fun getUserRepository(): UserRepository = performInitCheck {
        // The extras component is set during start, before init becomes true, so after a
        // successful start this never reads an unset component.
        Injector.extras.userRepository
    }

    /**
     * The SDK configuration properties.
     */
    @JvmStatic
    fun Config(): MochaSdkProperties = performInitCheck {
        // Returns the single MochaSdkProperties instance that start created.
        configSdk
    }

    /**
     * The Analytics SDK.
     */
    @JvmStatic
    fun Analytics(): MochaAnalyticsSdk = performInitCheck {
        (Injector.analyticsComponent.h as DependencyProvider<*>).get() as MochaAnalyticsSdk
    }

    /**
     * SDK for working with Mocha Events
     */
    @JvmStatic
    fun Events(): MochaEventsSdk = performInitCheck {
        // Each call asks the provider again; whether that returns the same instance depends on the
        // events component.
        Injector.events.eventsSdkProvider.get()
    }

    /**
     * SDK for working with Mocha Vibes
     */
    @JvmStatic
    fun Vibes(): MochaVibesSdk = performInitCheck {
        // Comes from the same extras component that holds the user repository.
        Injector.extras.vibesSdk
    }

    /**
     * SDK for working with Mocha Content
     */
    @JvmStatic
    fun Content(): MochaContentSdk = performInitCheck {
        (Injector.content.contentSdkProvider as DependencyProvider<*>).get() as MochaContentSdk
    }

    /**
     * Resolves through the same provider that start already queried, after the adverts component
     * was stored on Injector.
     */
    @JvmStatic
    fun Adverts(): MochaAdvertsSdk = performInitCheck {
        (Injector.adverts.advertsSdkProvider as DependencyProvider<*>).get() as MochaAdvertsSdk
    }

    /**
     * SDK for working with Mocha Gifs
     */
    @JvmStatic
    fun Gifs(): MochaGifsSdk = performInitCheck {
        (Injector.gifs.h as DependencyProvider<*>).get() as MochaGifsSdk
    }

    /**
     * SDK for working with Mocha Products
     */
    @JvmStatic
    fun Products(): MochaProductsSdk = performInitCheck {
        // Reads the products SDK held by the products component built from the framework's product
        // router.
        Injector.productsComponent.productsSdk
    }

    /**
     * SDK for working with Mocha KeyboardThemes
     */
    @JvmStatic
    fun KeyboardThemes(): MochaSdkKeyboardThemes = performInitCheck {
        keyboardThemesSdk
    }

    /**
     * SDK for working with Mocha Banners
     */
    @JvmStatic
    fun Banners(): MochaSdkBanners = performInitCheck {
        bannersSdk
    }

    /**
     * The same check applies here: quickLinksSdk is internal and is only returned after start has
     * completed.
     */
    @JvmStatic
    fun QuickLinks(): MochaSdkQuickLinks = performInitCheck { quickLinksSdk }

    /**
     * SDK for working with Mocha Searches
     */
    @JvmStatic
    fun Search(): MochaSdkSearch = performInitCheck { searchSdk }

    /**
     * This has no JvmStatic, so Java callers reach it through the object's INSTANCE.
     */
    fun Shop(): MochaShopSdk = performInitCheck { shopSdk }

    /**
     * This is a Kotlin property, so Java sees it as getMachineLearning on INSTANCE; it throws
     * MochaSdkException before start.
     */
    val machineLearning: MachineLearningSdk
        get() = performInitCheck { machineLearningSdk }

    /**
     * Reads the widget impressions from the search component built in start.
     */
    val mochaSearchWidgetImpressions: SearchWidgetImpressions
        get() = performInitCheck { Injector.searchWidget.widgetImpressions }

    /**
     * Reads the current status from the sync component, not from the live data below.
     */
    @JvmStatic
    fun getSyncStatus(): SyncStatus = performInitCheck { Injector.sync.syncStatus }

    @JvmStatic
    fun advertResultsLiveData(): LiveData<AdvertResults> = performInitCheck { Injector.adverts.advertResultsLiveData }

    /**
     * No init check, so this returns the live data created with the object even before start;
     * values come from whatever the framework publishes into it.
     */
    @JvmStatic
    fun syncStatusLiveData(): LiveData<SyncStatus> = _syncStatusLiveData

    /**
     * Runs block only after a successful start and returns its result; otherwise it throws
     * MochaSdkException without calling block.
     */
    private fun <T> performInitCheck(
        block: () -> T
    ): T {
        if (!init) throw MochaSdkException("Mocha Sdk has not been initialised")

        return block()
    }

}
