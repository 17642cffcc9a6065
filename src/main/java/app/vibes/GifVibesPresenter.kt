/*
 * Supplies the GIF flavour of the keyboard's vibes panel by filling in the hooks of
 * VibesPresenter: GIF categories, a search that fetches one native ad and turns it into a single
 * GIF item, and conversion of SDK vibes into list items. Every ad that search fetches is kept in a
 * list until dismiss destroys it. reset subscribes to connectivity changes and, like onReset,
 * shows or hides a no-internet layout on the vibes section screen. That layout is styled lazily
 * the first time it is shown.
 */
package app.vibes

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Pack
import com.qualeren.sdk.Vibe
import com.qualeren.sdk.adverts.NimbusFullscreenAdvert
import com.redraw.keyboard.theme.newkeyboard2018.R
import app.core.model.ButtonListenerRegistry
import app.core.model.EditorAccess
import app.core.model.KeyboardMarker
import app.core.model.Toolbar2
import app.core.model.ViewsHandler
import errors.ErrorHandler
import app.ui.adapters.SpacingItemDecoration
import app.livescore.util.gifsStickersVerticalMargin as getVerticalPadding
import javax.inject.Provider
import network.connectivity.ConnectivityListener
import browser.BrowserPopupLifecycleOwner
import shimmer.KeyboardBackgroundDrawables
import vibes.PlaceholderState
import vibes.VibesPresenter
import vibes.GifVibeItem
import vibes.GifVibeListItem
import vibes.VibeInserter
import vibes.VibesSectionPresenter
import vibes.NoOpItemTouchListener as ErrorListTouchListener
import vibes.NativeAdMediaParser.parseMediaFormat as gifFormat
import app.vibe.VibeCapability
import db.ContentPanelType
import app.keyboard2.SuggestionView
import analytics.Analytics
import coroutines.IoDispatcher
import kotlinx.coroutines.rx2.rxSingle
import schedulers.SchedulerProvider

class GifVibesPresenter(
    mainDispatcher: IoDispatcher,
    context: Context,
    toolbar: Toolbar2,
    editor: EditorAccess,
    lifecycleOwner: ButtonListenerRegistry,
    private val schedulers: SchedulerProvider,
    navigator: KeyboardMarker,
    errorPresenter: ErrorHandler,
    viewsHandler: ViewsHandler,
    vibesButton: GifsVibesPanel,
    styles: KeyboardBackgroundDrawables,
    vibesCapabilityResolver: GifsCapabilityResolver,
    sendVibe: VibeInserter,
    viewProvider: Provider<*>,
    private val networkObserver: ConnectivityListener,
    analytics: Analytics,
    browserPopupLifecycleOwner: BrowserPopupLifecycleOwner,
    nimbusFullscreenAdvert: NimbusFullscreenAdvert
) : VibesPresenter(
    mainDispatcher, context, toolbar, editor, lifecycleOwner, schedulers,
    navigator, errorPresenter, viewsHandler, vibesButton, styles, vibesCapabilityResolver,
    sendVibe, viewProvider, analytics, browserPopupLifecycleOwner, nimbusFullscreenAdvert
) {

    /**
     * Holds every ad returned by search, in fetch order, so their resources can be released
     * together in dismiss.
     */
    private val ads = ArrayList<NativeCustomFormatAd>()
    override fun getVibeType() = Vibe.Type.GIF

    override suspend fun collectVibes(): List<Pack> =
        MochaSdk.Gifs().getCategories()

    /**
     * Built once per presenter. The height adds twice the vertical padding to the preview height,
     * so a 200px preview with 8px padding gives 216px.
     */
    val placeholderState = PlaceholderState(
        drawable = ContextCompat.getDrawable(styles.context, R.drawable.mocha_pb_tenor_logo_grey_vertical)!!.apply {
            val tint = styles.getThemeColors().getSecondaryElementsColor()
            // A tint of 0 leaves the drawable's own colours untouched.
            if (tint != 0) setTint(tint)
        },
        message = null,
        showImage = true,
        messageLayoutId = R.string.mocha_vibes_gifs_search_hint,
        layoutManagerSpanLayoutResId = R.integer.mocha_vibes_gifs_span_count,
        recyclerViewHeight = context.resources.getDimensionPixelSize(R.dimen.mocha_content_preview_gifs_height) + (context.getVerticalPadding() * 2)
    )

    /**
     * Each call returns the same placeholderState instance; it is not rebuilt.
     */
    override fun createItem(): Any = placeholderState

    override suspend fun search(query: CharSequence?): Any? {
        // A blank query falls back to the featured ad
        val queryStr = query?.toString().orEmpty().takeIf { it.isNotBlank() } ?: "featured"
        // On failure the search yields null; only a successful result is unwrapped and cast to a
        // native custom-format ad.
        val result = MochaSdk.Gifs().getAd(queryStr)
        return if (result.isSuccess) {
            val ad = result.getOrNull() as NativeCustomFormatAd
            // Every fetched ad is kept so dismiss can destroy it; dismiss then clears the list.
            ads.add(ad)

            // Both known media formats are parsed, and unparsed ones are dropped. The larger by
            // pixel area wins, so 320x240 (76800) beats 200x150 (30000).
            val format = arrayOf(
                gifFormat(ad, "mediumgif"),
                gifFormat(ad, "gif"),
            ).filterNotNull().maxBy { it.width * it.height }
            // The vibe is stamped with the current time and the resolved query. Its only creative
            // is an image/gif built from the chosen format's URL and size.
            val vibe = Vibe(
                format.id,
                Vibe.Type.GIF,
                System.currentTimeMillis(),
                queryStr,
                format.url,
                false,
                listOf(Vibe.Creative(format.url, "image/gif", format.width, format.height)),
                0.0,
                0
            )
            // Has the same fields as the creative inside the vibe; it is passed separately as the
            // item's best creative.
            val creative = Vibe.Creative(format.url, "image/gif", format.width, format.height)

            GifVibeItem(
                format = format,
                vibe = vibe,
                bestCreative = creative,
                ad = ad
            )
        } else null
    }

    /**
     * Vibes are assumed to be SDK Vibe objects. Positions continue from shownCount, so with
     * shownCount 20 the third vibe gets position 22. The index also advances for skipped vibes,
     * which leaves gaps in positions rather than renumbering.
     */
    override fun buildItems(shownCount: Int, vibes: List<*>): ArrayList<Any> {
        val items = ArrayList<Any>()

        var index = 0
        (vibes as List<Vibe>).forEach { vibe ->
            val itemIndex = index++

            val creatives = vibe.creatives
            // Mime types the editor accepts are tried first, then those for intents. When neither
            // matches, bestCreative is null and the vibe produces no item.
            val bestCreative = VibeCapability.selectBestCreative(vibeCapability.editorMimeTypes, creatives)
                ?: VibeCapability.selectBestCreative(vibeCapability.intentMimeTypes, creatives)

            val gifItem = bestCreative?.let {
                // The tile uses the widest image/gif creative, whatever bestCreative is. A 480x270
                // GIF gives an aspect ratio of about 1.78. A vibe with no GIF creative is dropped.
                vibe.creatives?.filter { it.type == "image/gif" }?.maxByOrNull { it.width }?.let { gif ->
                    GifVibeListItem(
                        thumbnailUrl = vibe.thumbnail,
                        aspectRatio = gif.width.toFloat() / gif.height,
                        vibe = vibe,
                        bestCreative = bestCreative,
                        position = itemIndex + shownCount,
                        viewItem = gif
                    )
                }
            }

            gifItem?.let { items.add(it) }
        }

        return items
    }

    /**
     * Adapts the suspending searchGifs call into an Rx Single for the filter pipeline.
     */
    override fun getFilterSource(text: CharSequence) = rxSingle { searchGifs(text) }

    override fun showScreen() {
        // Does nothing while no screen is attached.
        screen?.createContentViews(ContentPanelType.gifsType)
    }

    /**
     * The base reset runs first; the connectivity subscription is then tied to the inherited
     * disposables.
     */
    override fun reset() {
        super.reset()

        // Check for connection
        val disposable = networkObserver.observeConnectivity()
            .observeOn(schedulers.mainScheduler())
            .subscribeOn(schedulers.ioScheduler())
            .subscribe { showNoInternet(!networkObserver.isNetworkAvailable) }
        // Each emission re-reads isNetworkAvailable instead of using the emitted value.
        disposables.add(disposable)
        // Shows the error at once when offline at reset, without waiting for the stream to emit.
        if (!networkObserver.isNetworkAvailable) showNoInternet(true)
    }

    override fun dismiss() {
        // Base teardown runs before the ads are destroyed; clearing afterwards keeps a later
        // dismiss from destroying them twice.
        super.dismiss()
        ads.forEach { it.destroy() }
        ads.clear()
    }

    override fun onReset() {
        super.onReset()
        // Only shows the error here; hiding it again is left to the connectivity subscription.
        if (!networkObserver.isNetworkAvailable) showNoInternet(true)
    }

    /**
     * true shows the error group and hides the vibes list; false does the reverse. In both cases
     * the loading indicator is stopped.
     */
    private fun showNoInternet(status: Boolean) {
        // Only the vibes section screen has the error layout; other screens are left untouched.
        val suggestionView = screen as? VibesSectionPresenter
        if (suggestionView != null) {
            val view = suggestionView.screenHandler
            val errorGroup = view.binding.errorGroup
            errorGroup.visibility = if (status) View.VISIBLE else View.GONE
            val root = view.binding.vibes
            root.visibility = if (!status) View.VISIBLE else View.GONE
            // The error layout is styled once, the first time it is shown
            if (status && !view.errorViewInitialized) {
                val binding = view.binding
                binding.errorBackground.background = view.backgroundStyles.createDrawable()
                val message = binding.errorText
                message.text = message.context.getString(R.string.mocha_vibes_no_internet_connection)
                val styles = view.styles
                message.setTextColor(styles.getThemeColors().getSecondaryElementsColor())
                val iconTint = styles.getThemeColors().getSecondaryElementsColor()
                val icon = ContextCompat.getDrawable(styles.context, R.drawable.mocha_kb_error_connection_type_icon)!!
                if (iconTint != 0) icon.setTint(iconTint)
                message.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                val separatorColor = styles.getThemeColors().getMainColorForegroundColor()
                // The separator keeps 10% of the foreground colour's alpha, so 255 becomes
                // (255*10*0.01).toInt() = 25.
                val separatorTint = ColorUtils.setAlphaComponent(
                    separatorColor,
                    (Color.alpha(separatorColor) * 10 * 0.01f).toInt()
                )
                val separator = ContextCompat.getDrawable(styles.context, R.drawable.mocha_kb_error_bar_separator_shape)!!
                // As with the icon, a zero tint keeps the drawable's own colour.
                if (separatorTint != 0) separator.setTint(separatorTint)
                binding.errorSeparator.background = separator
                val list = binding.errorPlaceholders
                // Adds a no-op touch listener to the placeholder list.
                list.addOnItemTouchListener(ErrorListTouchListener())
                // Applies the vibes spacing dimension with a second argument of 4.
                list.addItemDecoration(
                    SpacingItemDecoration(view.context.resources.getDimensionPixelSize(R.dimen.mocha_vibes_spacing), 4)
                )
                list.layoutManager = view.errorLayoutManager
                val layoutList = Runnable { view.onErrorListLaidOut(list) }
                // A list that already has a size is handed over at once. Otherwise the callback is
                // posted to the root view so it runs after a later layout pass.
                if (list.height > 0 && list.width > 0) {
                    layoutList.run()
                } else {
                    view.binding.root.post(layoutList)
                }
                // Set only after all styling is done, so later calls skip straight to toggling
                // visibility.
                view.errorViewInitialized = true
            }
            view.binding.loadingView.setLoading(false)
        }
    }
}
