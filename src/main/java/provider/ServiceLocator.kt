package provider

import com.qualeren.sdk.internal.framework.route.BrandClickHandler
import com.qualeren.sdk.internal.framework.route.ProductClickHandler
import com.qualeren.sdk.internal.framework.route.QuickLinkClickHandler
import com.qualeren.sdk.internal.framework.route.RouteConfigEventHolder
import com.qualeren.sdk.internal.framework.route.RouteConfigHolder
import com.qualeren.sdk.internal.framework.route.RouteDebouncer
import com.qualeren.sdk.internal.framework.route.RouteEvents
import com.qualeren.sdk.internal.repository.qa.QaDumpReceiver
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksRepository
import com.qualeren.sdk.internal.repository.search.SearchManager
import com.qualeren.sdk.search.internal.SearchStateHolder
import ime.MochaIMEHolder

/**
 * What the search view model reaches in the SDK's components. Each is looked up on first use: the state holder is
 * built from the view model, so it cannot be fetched while the view model is being made.
 */
internal class ServiceLocator {
    /** The router whose streams carry the personalised-search events to the analytics SDK. */
    val routeEvents: RouteEvents by lazy { MochaIMEHolder.framework.routeConfigProvider.get() }

    /** The router whose streams carry the quick-links-shown, results-shown and recent-search events. */
    val routeDebouncer: RouteDebouncer by lazy { MochaIMEHolder.framework.routeHandlerProvider.get() }

    val searchStateHolder: SearchStateHolder by lazy {
        MochaIMEHolder.searchWidget.searchPresenterProvider.get() as SearchStateHolder
    }

    /** The QA dump receiver, shared by the search lists that register their positions with it. */
    val qaRepository: QaDumpReceiver by lazy { QaDumpReceiver(MochaIMEHolder.context) }

    val providers = Providers()

    val routers = Routers()

    class Providers {
        val quickLinksRepository: QuickLinksRepository by lazy { MochaIMEHolder.repository.quickLinksRepositoryProvider.get() }
        val searchRepository: SearchManager by lazy { MochaIMEHolder.repository.charCounter.get() }
    }

    /** The handlers that route a tap on a search result. */
    class Routers {
        val brandRouter: BrandClickHandler by lazy { MochaIMEHolder.framework.routeResolverProvider.get() }
        val productRouter: ProductClickHandler by lazy { MochaIMEHolder.framework.productRouterProvider.get() }
        val suggestionRouter: RouteConfigEventHolder by lazy { MochaIMEHolder.framework.routeLoggerProvider.get() }
        val quickLinkRouter: QuickLinkClickHandler by lazy { MochaIMEHolder.framework.quickLinkClickHandler.get() }
        val recentSearchRouter: RouteConfigHolder by lazy {
            RouteConfigHolder(MochaIMEHolder.framework.clientConfigHolderLazy.get(), MochaIMEHolder.framework.navigator.get())
        }
    }
}
