/*
 * Collects analytics events from six injected router objects and republishes them as one stream of
 * AnalyticEvent values. Construction hands one Observer to each of eleven streams on those
 * routers. Each observer either wraps or forwards what it receives and passes it to postEvent,
 * which writes it into the shared analyticEventLiveData that clients read through
 * analyticEventLiveData(). finalize hands the same observer instances to the same streams, so
 * those fields must keep their identity between the two calls. The onClick and onImpression
 * overloads route calls from clients to the matching router, and the companion functions call each
 * observer's onChanged directly.
 */
package com.qualeren.sdk.analytics

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.m0_2 as MutableLiveData
import androidx.lifecycle.Observer

import com.qualeren.sdk.Brand
import com.qualeren.sdk.Product
import com.qualeren.sdk.QuickLink
import com.qualeren.sdk.internal.framework.route.BrandClickHandler
import com.qualeren.sdk.internal.framework.route.ProductClickHandler
import com.qualeren.sdk.internal.framework.route.QuickLinkClickHandler
import com.qualeren.sdk.internal.framework.route.RouteConfigEventHolder
import com.qualeren.sdk.internal.framework.route.RouteDebouncer
import com.qualeren.sdk.internal.framework.route.RouteEvents

import java.util.Objects

import logging.Logger

/**
 *  SDK events - analytics sdk events
 *
 *  An SDK responsible for relaying the following analytics events through ``analyticEventLiveData``:
 *
 *  - ``AnalyticEvent.QuickLinksShownEvent``
 *  - ``AnalyticEvent.SuggestionBoxShownEvent``
 *  - ``AnalyticEvent.BrandClickEvent``
 *  - ``AnalyticEvent.ProductClickEvent``
 *  - ``AnalyticEvent.ProductShareEvent``
 *  - ``AnalyticEvent.QuickLinkClickEvent``
 *  - ``AnalyticEvent.SuggestionClickEvent``
 *  - ``AnalyticEvent.PersonalisedSearchChangedEvent``
 *  - ``AnalyticEvent.PersonalisedSearchCloseInfoPressedEvent``
 *  - ``AnalyticEvent.PersonalisedSearchShowInfoPressedEvent``
 *  - recent search events
 */
@Keep
class MochaAnalyticsSdk(
    private val analyticsRouter: RouteDebouncer,
    private val brandRouter: BrandClickHandler,
    private val productRouter: ProductClickHandler,
    private val quickLinkRouter: QuickLinkClickHandler,
    private val suggestionRouter: RouteConfigEventHolder,
    private val personalisedSearchRouter: RouteEvents
) {

    private val analyticEventLiveData: LiveData<AnalyticEvent> = MutableLiveData<AnalyticEvent>()

    /**
     * The Boolean value is ignored, so true and false both yield the same QuickLinksShownEvent,
     * unlike the suggestion box observer below, which carries the flag.
     */
    private val quickLinksShownObserver = Observer<Boolean> {
        postEvent(
            AnalyticEvent.QuickLinksShownEvent
        )
    }

    /**
     * Passes the received flag into the event, so true and false produce distinct
     * SuggestionBoxShownEvent values.
     */
    private val suggestionBoxShownObserver = Observer<Boolean> { shown ->
        postEvent(
            AnalyticEvent.SuggestionBoxShownEvent(
                shown
            )
        )
    }

    /**
     * Forwarded as is; since postEvent takes an AnalyticEvent, MochaAnalyticEvent must be a
     * subtype of AnalyticEvent for this to compile.
     */
    private val recentSearchEventObserver = Observer<MochaAnalyticEvent> { analyticEvent ->
        postEvent(analyticEvent)
    }

    /**
     * The click, suggestion and personalised search observers forward the event they receive
     * unchanged, without building a new one.
     */
    private val brandClickObserver = Observer<AnalyticEvent.BrandClickEvent> { brandEvent ->
        postEvent(brandEvent)
    }

    private val productClickObserver = Observer<AnalyticEvent.ProductClickEvent> { productEvent ->
        postEvent(productEvent)
    }

    /**
     * The product stream supplies a bare Product, which is wrapped here as a ProductShareEvent;
     * apart from the two Boolean observers, this is the only observer that builds its event
     * itself.
     */
    private val productShareObserver = Observer<Product> { product ->
        postEvent(AnalyticEvent.ProductShareEvent(product))
    }

    private val quickLinkClickObserver = Observer<AnalyticEvent.QuickLinkClickEvent> { quickLinkEvent ->
        postEvent(quickLinkEvent)
    }

    private val suggestionClickObserver = Observer<AnalyticEvent.SuggestionClickEvent> { suggestionEvent ->
        postEvent(suggestionEvent)
    }

    private val personalisedSearchChangedObserver =
        Observer<AnalyticEvent.PersonalisedSearchChangedEvent> { personalisedSearchEvent ->
            postEvent(personalisedSearchEvent)
        }

    private val personalisedSearchCloseObserver =
        Observer<AnalyticEvent.PersonalisedSearchCloseInfoPressedEvent> { personalisedSearchEvent ->
            postEvent(personalisedSearchEvent)
        }

    private val personalisedSearchShowFeedbackObserver =
        Observer<AnalyticEvent.PersonalisedSearchShowInfoPressedEvent> { personalisedSearchEvent ->
            postEvent(personalisedSearchEvent)
        }

    /**
     * The code, not the names, fixes which stream feeds which observer:
     * analyticsRouter.brandEvents feeds quickLinksShownObserver, and
     * personalisedSearchRouter.productEvents feeds the close-info observer. finalize repeats this
     * exact pairing, so any change here must also be made there.
     */
    init {
        analyticsRouter.brandEvents.e(quickLinksShownObserver)
        analyticsRouter.productEvents.e(suggestionBoxShownObserver)
        analyticsRouter.quickLinkEvents.e(recentSearchEventObserver)

        brandRouter.clickEvents.e(brandClickObserver)

        productRouter.clickEvents.e(productClickObserver)
        productRouter.productEvents.e(productShareObserver)

        quickLinkRouter.clickEvents.e(quickLinkClickObserver)

        suggestionRouter.events.e(suggestionClickObserver)

        personalisedSearchRouter.brandEvents.e(personalisedSearchChangedObserver)
        personalisedSearchRouter.productEvents.e(personalisedSearchCloseObserver)
        personalisedSearchRouter.quickLinkEvents.e(personalisedSearchShowFeedbackObserver)
    }

    /**
     * Returns the field typed as LiveData, so callers get only the read-only API of the same
     * instance that postEvent writes to.
     */
    fun analyticEventLiveData(): LiveData<AnalyticEvent> {
        return analyticEventLiveData
    }

    /**
     * Passes fixed -1 and null for the remaining arguments; the product and quick link overloads
     * likewise pass a fixed -1.
     */
    fun onClick(brand: Brand) {
        brandRouter.onBrandClick(
            brand,
            -1,
            null
        )
    }

    /**
     * Records the impression under the label "brand" with the brand's id; the product overload
     * uses the label "product" and the product id.
     */
    fun onImpression(brand: Brand) {
        brandRouter.analytics.recordImpression(
            "brand",
            brand.id
        )
    }

    fun onClick(product: Product) {
        productRouter.onProductClick(
            product,
            -1
        )
    }

    fun onImpression(product: Product) {
        productRouter.analytics.recordImpression(
            "product",
            product.id
        )
    }

    fun onClick(quickLink: QuickLink) {
        quickLinkRouter.onQuickLinkClick(
            quickLink,
            -1
        )
    }

    /**
     * Uses the quick link's uid in place of an id property.
     */
    fun onImpression(quickLink: QuickLink) {
        quickLinkRouter.analytics.recordImpression(
            "brand",
            quickLink.uid
        )
    }

    /**
     * Every observer ends here, so this is the only place the shared field is written. The cast
     * succeeds because the field is created as the imported MutableLiveData alias.
     */
    private fun postEvent(event: AnalyticEvent) {
        (analyticEventLiveData as MutableLiveData<AnalyticEvent>).h(event)

        // The event text is built, but the logger only receives an empty argument list
        Objects.toString(event)
        Logger.log()
    }

    /**
     * Hands each of the eleven observer fields to i on the same stream that init gave it to, in
     * the same order. Because the observers are fields created once, the same instances are passed
     * both times.
     */
    fun finalize() {
        analyticsRouter.brandEvents.i(quickLinksShownObserver)
        analyticsRouter.productEvents.i(suggestionBoxShownObserver)
        analyticsRouter.quickLinkEvents.i(recentSearchEventObserver)

        brandRouter.clickEvents.i(brandClickObserver)

        productRouter.clickEvents.i(productClickObserver)
        productRouter.productEvents.i(productShareObserver)

        quickLinkRouter.clickEvents.i(quickLinkClickObserver)

        suggestionRouter.events.i(suggestionClickObserver)

        personalisedSearchRouter.brandEvents.i(personalisedSearchChangedObserver)
        personalisedSearchRouter.productEvents.i(personalisedSearchCloseObserver)
        personalisedSearchRouter.quickLinkEvents.i(personalisedSearchShowFeedbackObserver)
    }

    /** The observers' bodies in the static form AnalyticsObserver calls, one per observer. */
    companion object {
        /**
         * Each companion function calls the matching observer field's onChanged, so it runs the
         * same body an emission on that stream would and ends in postEvent; for example,
         * onFlagChanged posts QuickLinksShownEvent whatever the value of shown.
         */
        @JvmStatic fun onFlagChanged(sdk: MochaAnalyticsSdk, shown: Boolean) = sdk.quickLinksShownObserver.onChanged(shown)

        @JvmStatic fun onToggleChanged(sdk: MochaAnalyticsSdk, shown: Boolean) = sdk.suggestionBoxShownObserver.onChanged(shown)

        @JvmStatic fun onMochaAnalyticEvent(sdk: MochaAnalyticsSdk, event: MochaAnalyticEvent) = sdk.recentSearchEventObserver.onChanged(event)

        @JvmStatic fun onBrandClick(sdk: MochaAnalyticsSdk, event: AnalyticEvent.BrandClickEvent) = sdk.brandClickObserver.onChanged(event)

        @JvmStatic fun onProductClick(sdk: MochaAnalyticsSdk, event: AnalyticEvent.ProductClickEvent) = sdk.productClickObserver.onChanged(event)

        /**
         * Despite its name, this function posts a ProductShareEvent that wraps the given product.
         */
        @JvmStatic fun onProduct(sdk: MochaAnalyticsSdk, product: Product) = sdk.productShareObserver.onChanged(product)

        @JvmStatic fun onQuickLinkClick(sdk: MochaAnalyticsSdk, event: AnalyticEvent.QuickLinkClickEvent) = sdk.quickLinkClickObserver.onChanged(event)

        @JvmStatic fun onSuggestionClick(sdk: MochaAnalyticsSdk, event: AnalyticEvent.SuggestionClickEvent) = sdk.suggestionClickObserver.onChanged(event)

        @JvmStatic fun onPersonalisedSearchChanged(sdk: MochaAnalyticsSdk, event: AnalyticEvent.PersonalisedSearchChangedEvent) =
            sdk.personalisedSearchChangedObserver.onChanged(event)

        @JvmStatic fun onPersonalisedSearchCloseInfoPressed(sdk: MochaAnalyticsSdk, event: AnalyticEvent.PersonalisedSearchCloseInfoPressedEvent) =
            sdk.personalisedSearchCloseObserver.onChanged(event)

        @JvmStatic fun onPersonalisedSearchShowInfoPressed(sdk: MochaAnalyticsSdk, event: AnalyticEvent.PersonalisedSearchShowInfoPressedEvent) =
            sdk.personalisedSearchShowFeedbackObserver.onChanged(event)
    }
}
