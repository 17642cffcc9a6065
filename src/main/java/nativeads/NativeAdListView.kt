/*
 * Shows a horizontal row of up to two native ads styled from the selected keyboard theme. On
 * attach it forwards load errors to adLoader, asks the data source to load, and registers click
 * and theme listeners before applying the theme. Detach calls release, which cancels that work,
 * drops the listeners and destroys every ad view. bindAds builds each ad through the factory,
 * sizes it from the row's current width, wraps it in a NativeAdItemView and records impressions.
 */
package nativeads

import app.ads.NativeAdHelper
import app.ads2.NativeAdLoader
import admob.admobPluginComponent
import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import com.google.android.gms.ads.nativead.NativeAd
import com.qualeren.sdk.internal.dpToPx
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger
import app.themes2.KeyboardThemesRepository

@SuppressLint("ViewConstructor")
class NativeAdListView(context: Context) : LinearLayout(context, null, 0) {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and release cancels only the
     * children, so the same scope can be used again on the next attach.
     */
    private val scope =
        CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Both listeners are stored in fields so release can remove the same instances it registered;
     * a new lambda there would not match.
     */
    private val adDataListener: () -> Unit = { adLoader?.onAdClicked() }
    private val themeListener: () -> Unit = { applyTheme() }

    /**
     * Error and click callbacks reach it through safe calls, so after release sets it to null they
     * are silently dropped.
     */
    var adLoader: ServiceAction? = null

    lateinit var keyboardThemesRepo: KeyboardThemesRepository
    lateinit var admobAdViewFactory: AdmobAdViewFactory
    lateinit var admobAdViewThemer: AdmobAdViewThemer
    lateinit var admobAdDataSource: NativeAdLoader
    lateinit var analytics: NativeAdHelper

    init {
        orientation = HORIZONTAL
        // In edit mode the lateinit fields stay unset, which is why onAttachedToWindow returns
        // early before touching them.
        if (!isInEditMode) {
            val component = admobPluginComponent
            admobAdDataSource = component.adDataSource.get()
            keyboardThemesRepo = component.keyboardThemesRepo
            admobAdViewFactory = AdmobAdViewFactory(
                themer = AdmobAdViewThemer()
            )
            admobAdViewThemer = AdmobAdViewThemer()
            analytics = NativeAdHelper(
                component.analytics
            )
        }
    }

    /**
     * Built anew from the repository on every read, so a theme update is seen by the next
     * applyTheme or bindAds without caching.
     */
    private val currentTheme: ThemeColors
        get() = keyboardThemesRepo
            .selectedThemeSettings
            .let {
                ThemeColors(
                    backgroundColor = it.getKeyboardBackgroundColor(),
                    adBackgroundColor = it.keybordersBgColor,
                    headlineColor = it.noKeybordersTextColor
                )
            }

    fun applyTheme() {
        setBackgroundColor(currentTheme.backgroundColor)
        // Only NativeAdItemView children are themed; other children keep their colours.
        children
            .filterIsInstance<NativeAdItemView>()
            .forEach { itemView ->
                admobAdViewThemer
                    .apply(view = itemView.adView, theme = currentTheme)
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.debug()
        if (isInEditMode) return

        Logger.trace()
        admobAdDataSource
            .lastError
            .onEach { adLoader?.onLoadError(it) }
            .launchIn(scope)
        admobAdDataSource.loadAd()
        admobAdDataSource
            .clickedListeners
            .add(adDataListener)

        keyboardThemesRepo.addOnUpdateListener(themeListener)
        // Applied right away so colours are correct before any theme update arrives.
        applyTheme()
    }

    override fun onDetachedFromWindow() {
        Logger.debug()
        release()
        super.onDetachedFromWindow()
    }

    fun release() {
        Logger.debug()
        // Cancelling the scope's children stops the error collection started on attach, and the listeners
        // added there are removed here too, so the view does not keep them alive after detach.
        scope.coroutineContext.cancelChildren()
        removeAllAds()
        keyboardThemesRepo.removeOnUpdateListener(themeListener)
        adLoader = null

        admobAdDataSource
            .clickedListeners
            .remove(adDataListener)
    }

    /**
     * Widths come from width at call time, so the row should already be laid out. Example: width
     * 1000 and dpToPx(3) = 6 give inner margin 3 and item width (1000 - 18) / 2 = 491; 6 + 491 + 3
     * + 3 + 491 + 6 = 1000.
     */
    fun bindAds(ads: List<NativeAd>) {
        val viewWidth = width
        ads
            .take(2)
            .mapIndexed { i, ad ->
                val binding = admobAdViewFactory.makeView(
                    parent = this,
                    nativeAd = ad,
                    theme = currentTheme
                )
                val outerMargin = dpToPx(3)
                val innerMargin = (outerMargin / 2f).roundToInt()
                // Two ads share the width, separated by the outer margin on the edges and half of it in between
                binding.root.layoutParams = ViewGroup.MarginLayoutParams(
                    ((viewWidth * 1f - outerMargin * 3) / 2).roundToInt(),
                    dpToPx(46)
                ).apply {
                    leftMargin = if (i == 0) outerMargin else innerMargin
                    rightMargin = if (i == 1) outerMargin else innerMargin
                    topMargin = outerMargin
                    bottomMargin = outerMargin
                }
                // Spacing around icon and text depends on how many lines the headline takes
                binding.adHeadline.doOnLayout {
                    val spacing = if (binding.adHeadline.lineCount == 1) dpToPx(4) else dpToPx(3)
                    binding.adIcon.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginStart = spacing
                    }
                    binding.adMetadata.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginStart = spacing
                    }
                    binding.adHeadline.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginEnd = spacing
                    }
                }
                val view = binding.root
                val fl = NativeAdItemView(context).apply {
                    // The index and ad are captured per item so the data source knows which slot
                    // was touched.
                    onActionDown = {
                        admobAdDataSource.onAdClicked(i, ad)
                    }
                }
                fl.addView(view)
                fl
            }
            .forEach {
                Logger.info()
                addView(it)
            }

        analytics.trackImpressions(ads.size)
    }

    fun removeAllAds() {
        Logger.debug()
        children
            .filterIsInstance<NativeAdItemView>()
            .toList()
            .forEachIndexed { _, itemView ->
                Logger.debug()
                // Destroying the ad view before removing it means the ad is destroyed, not just
                // detached, whenever the row is cleared.
                itemView.adView.destroy()
                removeView(itemView)
            }
    }

    companion object {
        /**
         * JvmField exposes the value to Java as a plain static field.
         */
        @JvmField
        val initialAdViewIndex = 0
    }
}
