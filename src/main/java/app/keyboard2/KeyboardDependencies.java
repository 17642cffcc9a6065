/*
 * Wires up the keyboard's object graph entirely in its constructor. Host-backed and context-backed
 * providers come first, then stores and caches built over them, then memoized services that take
 * those earlier objects as arguments, so each field must be assigned before a later step passes it
 * on. Three DelegatingSource registries are created empty and handed to a component factory. Each
 * is given a delegate only after that, and the delegate's factory takes the same component, which
 * lets each dependency cycle be built in one pass.
 */
package app.keyboard2;

import app.core.model.KeyboardHost;
import app.di.ProviderFactory;
import app.emoji.ComponentProvider;
import app.emoji.ContentSource;
import app.emoji.EmojiVibesPresenterFactory;
import app.provider.AppComponentProvider;
import app.provider.KeyboardComponentProvider;
import app.settings.ContextComponent;
import app.startup.StartupProvider;
import app.theme2.ThemeServiceFactory;
import app.vibes.VibesComponentFactory;
import app.viewstate.PresenterFactory;
import cache.CacheBinding;
import config.Singletons;
import data.DataComponent;
import defaults.DefaultFactories;
import inject.InstanceSource;
import injection.DelegatingSource;
import injection.FixedSource;
import injection.Memoizer;
import db.ContentPanelType;
import vibes.ServiceFactory;
import wiring.CompositeFactory;

public final class KeyboardDependencies implements Editor {
    public CacheBinding cacheBinding;
    public CacheBinding combinedCache;
    public InstanceSource dictionaryService;
    public KeyboardComponentProvider primaryProvider;
    public KeyboardComponentProvider quaternaryProvider;
    public KeyboardComponentProvider quinaryProvider;
    public KeyboardComponentProvider secondaryProvider;
    public CacheBinding settingsBinding;
    public KeyboardComponentProvider tertiaryProvider;
    public AppComponentProvider contextProvider;
    public AppComponentProvider networkProvider;
    public StartupProvider networkStore;
    public InstanceSource networkService;
    public AppComponentProvider settingsProvider;
    public ServiceFactory editorSession;
    public KeyboardComponentProvider sessionProvider;
    public StartupProvider preferenceStore;
    public AppComponentProvider secondaryContext;
    public AppComponentProvider tertiaryContext;
    public AppComponentProvider dictionaryProvider;
    public AppComponentProvider historyProvider;
    public InstanceSource suggestionService;
    public InstanceSource linkPolicy;
    public StartupProvider advertStore;
    public FixedSource activityHolder;
    public FixedSource analyticsHolder;
    public InstanceSource keyboardService;
    public InstanceSource advertService;
    public DelegatingSource listenerRegistry;
    public DelegatingSource eventRegistry;
    public DelegatingSource analyticsRegistry;
    public StartupProvider keyboardStore;

    public KeyboardDependencies(final ContentPanelType contentPanelType, final ContextComponent contextComponent, KeyboardHost keyboardHost, DataComponent dataComponent, ContentSource contentSource) {
        // i is never changed, so every factory given i receives 0 as its trailing integer, while
        // sibling instances of the same factory type receive 1 or 2.
        int i = 0;
        this.primaryProvider = new KeyboardComponentProvider(keyboardHost, 5);
        this.secondaryProvider = new KeyboardComponentProvider(keyboardHost, 7);
        this.contextProvider = new AppComponentProvider(contextComponent, 7);
        this.preferenceStore = new StartupProvider(this.contextProvider, 17);
        // One memoized link policy is shared by all three vibes and presenter factories below,
        // rather than each building its own.
        this.linkPolicy = Memoizer.memoize(Singletons.linkPolicyFactory);
        this.tertiaryProvider = new KeyboardComponentProvider(keyboardHost, 9);
        this.secondaryContext = new AppComponentProvider(contextComponent, 12);
        this.quaternaryProvider = new KeyboardComponentProvider(keyboardHost, 8);
        this.tertiaryContext = new AppComponentProvider(contextComponent, 8);
        CacheBinding binding = CacheBinding.create(this.contextProvider, this.tertiaryContext);
        this.cacheBinding = binding;
        // This is written fully qualified because the imported vibes.ServiceFactory already owns
        // the simple name, and it only feeds combinedCache.
        services.ServiceFactory serviceFactory = services.ServiceFactory.create(this.contextProvider);
        // combinedCache joins the context-and-tertiary cache binding with that service factory,
        // and it is the cache passed to each vibes and presenter factory.
        this.combinedCache = CacheBinding.combine(binding, serviceFactory);
        this.quinaryProvider = new KeyboardComponentProvider(keyboardHost, 10);
        this.listenerRegistry = new DelegatingSource();
        this.networkProvider = new AppComponentProvider(contextComponent, 9);
        this.networkStore = StartupProvider.create(this.networkProvider);
        // networkService depends on networkStore, so networkStore must exist first. networkService
        // then feeds suggestionService, both vibes factories, the emoji presenter factory and two
        // ComponentProvider instances.
        this.networkService = Memoizer.memoize(new CompositeFactory(this.networkProvider, this.contextProvider, this.networkStore, 6));
        AppComponentProvider appComponentProvider = this.contextProvider;
        StartupProvider startupProvider = new StartupProvider(appComponentProvider, 15);
        StartupProvider startupProvider2 = new StartupProvider(appComponentProvider, 14);
        this.sessionProvider = new KeyboardComponentProvider(keyboardHost, 6);
        KeyboardComponentProvider keyboardComponentProvider = this.primaryProvider;
        // The same main-scope provider factory is reused for editorSession, the theme service and
        // the event registry's delegate.
        ProviderFactory providerFactory = DefaultFactories.mainScopeProvider;
        this.editorSession = new ServiceFactory(keyboardComponentProvider, startupProvider, startupProvider2, this.sessionProvider, providerFactory, i);
        AppComponentProvider appComponentProvider2 = this.tertiaryContext;
        AppComponentProvider appComponentProvider3 = this.contextProvider;
        this.settingsBinding = new CacheBinding(appComponentProvider2, appComponentProvider3, 10);
        this.settingsProvider = new AppComponentProvider(contextComponent, 5);
        InstanceSource provider = this.networkService;
        StartupProvider startupProvider3 = new StartupProvider(provider, 16);
        // suggestionService nests a ComponentProvider (trailing 1) inside a vibes.ServiceFactory
        // (trailing 1). startupProvider3 wraps networkService, so the network service reaches it
        // both directly and through that store.
        this.suggestionService = Memoizer.memoize(new ServiceFactory(this.contextProvider, this.quinaryProvider, new ComponentProvider(appComponentProvider3, this.quinaryProvider, this.primaryProvider, provider, this.networkStore, appComponentProvider2, this.settingsBinding, this.settingsProvider, startupProvider3, 1), DefaultFactories.providerFactory, this.networkService, 1));
        this.historyProvider = new AppComponentProvider(contextComponent, 11);
        this.dictionaryProvider = new AppComponentProvider(contextComponent, 6);
        // dictionaryService and advertService come from the same FullscreenAdvertProvider type and
        // the same contentPanelType, differing only in the 0 or 1 they are given. This is the only
        // use of contentPanelType.
        this.dictionaryService = Memoizer.memoize(new FullscreenAdvertProvider(contentPanelType, i));
        this.advertService = Memoizer.memoize(new FullscreenAdvertProvider(contentPanelType, 1));
        // vibesComponent is not kept in a field. It is reachable only through the theme service
        // that becomes listenerRegistry's delegate next.
        InstanceSource vibesComponent = Memoizer.memoize(new VibesComponentFactory(this.linkPolicy, this.contextProvider, this.tertiaryProvider, this.primaryProvider, this.secondaryProvider, this.secondaryContext, this.quaternaryProvider, this.combinedCache, this.quinaryProvider, this.listenerRegistry, this.networkService, this.preferenceStore, this.editorSession, this.suggestionService, this.historyProvider, this.dictionaryProvider, this.dictionaryService, this.advertService, i));
        AppComponentProvider appComponentProvider4 = new AppComponentProvider(contextComponent, 10);
        DelegatingSource listeners = this.listenerRegistry;
        // Setting the delegate only after vibesComponent exists closes the cycle from
        // listenerRegistry to the vibes component to the theme service and back to
        // listenerRegistry.
        DelegatingSource.setDelegate(listeners, Memoizer.memoize(new ThemeServiceFactory(this.primaryProvider, this.secondaryProvider, this.preferenceStore, vibesComponent, this.quaternaryProvider, appComponentProvider4, providerFactory, 1)));
        this.advertStore = new StartupProvider(this.contextProvider, 18);
        this.eventRegistry = new DelegatingSource();
        FixedSource activity = FixedSource.of(dataComponent);
        this.activityHolder = activity;
        // This second vibes component mirrors the first but takes eventRegistry instead of
        // listenerRegistry, and activityHolder and advertStore in place of preferenceStore. It
        // drops historyProvider and ends with 1 instead of 0.
        InstanceSource eventComponent = Memoizer.memoize(new VibesComponentFactory(this.linkPolicy, this.contextProvider, this.tertiaryProvider, this.primaryProvider, this.secondaryProvider, this.secondaryContext, this.quaternaryProvider, this.combinedCache, this.quinaryProvider, this.eventRegistry, this.networkService, activity, this.advertStore, this.editorSession, this.suggestionService, this.dictionaryProvider, this.dictionaryService, this.advertService, 1));
        DelegatingSource events = this.eventRegistry;
        // This follows the listener registry's pattern: eventRegistry gets its delegate only after
        // eventComponent, which holds eventRegistry, has been built.
        DelegatingSource.setDelegate(events, Memoizer.memoize(new ComponentProvider(this.contextProvider, this.primaryProvider, this.secondaryProvider, this.advertStore, eventComponent, this.quaternaryProvider, this.activityHolder, this.secondaryContext, providerFactory, 2)));
        this.analyticsRegistry = new DelegatingSource();
        this.analyticsHolder = FixedSource.of(contentSource);
        CompositeFactory compositeFactory = new CompositeFactory(this.contextProvider, this.networkProvider, this.networkStore, 4);
        CacheBinding componentBinding = new CacheBinding(this.contextProvider, compositeFactory, 4);
        // This matches the ComponentProvider nested in suggestionService argument for argument,
        // except that componentBinding replaces startupProvider3 and the trailing value is 0
        // instead of 1.
        ComponentProvider componentProvider = new ComponentProvider(this.contextProvider, this.quinaryProvider, this.primaryProvider, this.networkService, this.networkStore, this.tertiaryContext, this.settingsBinding, this.settingsProvider, componentBinding, i);
        InstanceSource presenter = Memoizer.memoize(new PresenterFactory(this.contextProvider, this.quinaryProvider, componentProvider, new StartupProvider(DefaultFactories.providerFactory, 13), 4));
        // The chained assignment stores the emoji presenter in keyboardService and keeps a local
        // alias for the analytics delegate below. It takes analyticsRegistry before that registry
        // has a delegate.
        InstanceSource keyboardComponent = this.keyboardService = Memoizer.memoize(new EmojiVibesPresenterFactory(this.linkPolicy, this.contextProvider, this.tertiaryProvider, this.primaryProvider, this.secondaryProvider, this.secondaryContext, this.quaternaryProvider, this.combinedCache, this.quinaryProvider, this.analyticsRegistry, this.networkService, this.analyticsHolder, presenter, new CompositeFactory(this.primaryProvider, this.analyticsHolder, this.sessionProvider, 5), this.dictionaryProvider, this.dictionaryService));
        DelegatingSource analytics = this.analyticsRegistry;
        PresenterFactory presenterFactory = new PresenterFactory(this.primaryProvider, keyboardComponent, this.quaternaryProvider, this.secondaryProvider, 3);
        // This completes the third cycle: analyticsRegistry delegates to a presenter built over
        // keyboardComponent, which itself was built with analyticsRegistry.
        DelegatingSource.setDelegate(analytics, Memoizer.memoize(presenterFactory));
        this.keyboardStore = new StartupProvider(this.contextProvider, 12);
    }
}
