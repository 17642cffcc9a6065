/*
 * Holds the shop feature's on/off and notification switches in shared preferences and exposes
 * product recommendations. Both switches are seeded to true on first construction and read back
 * with a true fallback. A preference listener pushes changes to the shop switch into
 * _shopEnabledLiveData. Search text pushed into queueProcessor is searched in order on a
 * background thread, and each result is stored in cachedResults and posted to
 * _recommendationsLiveData.
 */
package com.qualeren.sdk.shop

import android.annotation.SuppressLint

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.qualeren.sdk.Product
import com.qualeren.sdk.ProductResults
import com.qualeren.sdk.internal.framework.data.AppPreferences
import com.qualeren.sdk.internal.framework.data.BooleanPreference
import com.qualeren.sdk.internal.framework.data.PreferenceChangeCallback
import com.qualeren.sdk.internal.framework.route.ProductClickHandler
import com.qualeren.sdk.internal.repository.search.ProductSearcher

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The Disposable returned by the subscribe call in init is not kept, which is what CheckResult
 * would otherwise flag.
 */
@SuppressLint("CheckResult")
@Keep
public class MochaShopSdk internal constructor(
    preferences: AppPreferences,
    private val productRouter: ProductClickHandler
) {
    /**
     * Stays null until the first search result arrives, so recommendations() can return null.
     */
    internal var cachedResults: ProductResults? = null
    /**
     * Holds no value until the first search result is posted.
     */
    internal val _recommendationsLiveData: MutableLiveData<ProductResults?> = MutableLiveData()
    @JvmField internal val _shopEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField internal val searchDelegate = ProductSearcher()
    private val shopEnabledPreference: BooleanPreference
    private val notificationsEnabledPreference: BooleanPreference
    /**
     * A PublishProcessor delivers only the items emitted after subscription, and the subscription
     * is made in init.
     */
    private val queueProcessor = PublishProcessor.create<String>()
    private val changeListener = object : PreferenceChangeCallback {
        override fun onChanged(key: String?) {
            // Only the shop key is handled, so notification changes produce no LiveData update.
            if (key == PREFERENCE_SHOP_ENABLED) {
                // postValue lets the callback run on any thread, and shopEnabled() re-reads the
                // stored value rather than trusting the event.
                _shopEnabledLiveData.postValue(shopEnabled())
            }
        }
    }

    /**
     * Both preferences are seeded before the listener is added, so the first-run writes of true
     * never reach the LiveData.
     */
    init {
        val sharedPreferences = preferences.preferences

        shopEnabledPreference = BooleanPreference(sharedPreferences, PREFERENCE_SHOP_ENABLED)
            .apply {
                // A missing value reads as null, which marks the first run and triggers the
                // default write.
                if (read() === null) {
                    write(true)
                }
            }

        notificationsEnabledPreference =
            BooleanPreference(sharedPreferences, "shop_notifications_enabled")
                .apply {
                    if (read() === null) {
                        write(true)
                    }
                }

        // Without this registration, later writes to the shop switch would not reach
        // shopEnabledLiveData.
        preferences.listeners.add(changeListener)

        // Searches run one at a time on the io scheduler, with a prefetch of 1. An exception from
        // a search skips that search only, so later searches still run.
        queueProcessor
            .toObservable()
            .observeOn(Schedulers.io(), false, 1)
            .concatMap { text -> Observable.fromCallable { searchDelegate.search(text) }.onErrorComplete() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    cachedResults = result.productResults
                    // The result arrives on an io thread, so it is posted rather than set
                    // directly.
                    _recommendationsLiveData.postValue(result.productResults)
                },
                { },
            )
    }

    public fun notificationsEnabled(value: Boolean) {
        notificationsEnabledPreference.write(value)
    }

    public fun shopEnabled(value: Boolean) {
        shopEnabledPreference.write(value)
    }

    public fun clickProduct(product: Product) {
        // No-op.
    }

    /**
     * The fallback matches the value seeded in init.
     */
    public fun notificationsEnabled(): Boolean = notificationsEnabledPreference.read() ?: true

    public fun recommendations(): ProductResults? = cachedResults

    public fun recommendationsLiveData(): LiveData<ProductResults?> = _recommendationsLiveData

    /**
     * If the seeded value was never stored, this still reports true.
     */
    public fun shopEnabled(): Boolean = shopEnabledPreference.read() ?: true

    public fun shopEnabledLiveData(): LiveData<Boolean> = _shopEnabledLiveData

    public fun update(text: String) {
        // No-op.
    }

    companion object {
        /**
         * This is also the key that changeListener filters on.
         */
        private const val PREFERENCE_SHOP_ENABLED: String = "shop_enabled"

        /** Runs the search pipeline's result lambda on a value (the form QuickLinksConsumer kind 2 calls). */
        @JvmStatic
        fun forwardVoidLambdaFirst(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        /** Runs the search pipeline's error lambda on a value (the form QuickLinksConsumer kind 3 calls). */
        @JvmStatic
        fun forwardVoidLambdaSecond(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        /** Runs the search pipeline's map lambda on a value and gives its result. */
        @JvmStatic
        fun forwardMapLambda(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
