/*
 * Runs one of many unrelated bodies chosen by the integer type code, each against the single
 * untyped target that is cast to the class that code expects. invoke is the main entry, and c
 * delegates to it. Codes that share a result type go to helper methods (moveFiles, getUserAgent,
 * getOffset, run), and each helper switches on type again. The caller must pair every code with a
 * target of the matching class, or the cast throws ClassCastException. Any code not listed in
 * invoke falls through to the ValueProvider branch.
 */
package app.dispatch2

import admob.AdmobView
import adsession.AdSessionProvider
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.core.model.SwitchRunnable
import app.emoji.EmojiSearchView
import app.quicklinks.QuickLinksAdapter
import app.quicklinks.QuickLinksPluginView
import app.mivilor.MiviLorPresenter
import app.ui.adapters.HomeFragment
import app.vibes.CheckGifCategories
import app.vibes.GifsVibesPanel
import app.viewstate.WallpaperFragment
import app.wallpapers.WallpapersFragment
import com.adsbynimbus.render.mraid.Host
import com.calsara.keyboard.features.mainApp.MainAppActivity
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragment
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesPresenter
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView
import com.qualeren.sdk.Pack
import com.qualeren.sdk.internal.commons.ValueProvider
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.redraw.keyboard.theme.newkeyboard2018.R
import experiments.VariantProvider
import ext.ContextExt
import feature.FeatureState
import fileio.FileHelpers
import files.FileLambdas
import logging.LogTarget
import migration.DeleteDataOperation
import migration.MoveDataOperation
import app.mraid.Size as Dimensions
import app.mraid.TextEditor as ExpandInfo
import app.mraid.Position as Frame
import app.mraid.OrientationInfo
import app.ads.player.MraidController
import omchecks.OmPreconditions
import omsdk.OmAdEvents
import omsdk.OmAdSession
import useragent.UserAgentProvider
import video.player.ExternalLinkClient as PlayerWebViewClient
import video.player.TwitchVideoPlayer
import video.player.YouTubePlayerHolder
import java.io.File
import keyboard.quicklinks.QuickLinksPlugin
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

// Shared function object: `type` selects which body runs against `target`.
class SwitchLambda(val target: Any, val type: Int) : Lambda<Any?>(0), () -> Any?, vj.a_2
{
    // Delegates to invoke, so both entry points go through the same switch on type.
    override fun c(): Any? = invoke()

    override fun invoke(): Any? {
        // Several codes share a helper, for example 7, 8 and 9 all go to moveFiles, which branches
        // on type again to pick its body.
        return when(type)
        {
            7 -> moveFiles()
            8 -> moveFiles()
            10 -> getUserAgent()
            17 -> getUserAgent()
            4 -> {
                val controller = target as MraidController
                // The placement string is also compared later to set the expand flag, so both
                // values must keep these exact spellings.
                val placementType = if (controller.ad.isInterstitial()) "interstitial" else "inline"
                val rootHolder: View = controller.view
                val maxMetrics = rootHolder.resources.displayMetrics
                // Pixels are turned into density-independent units and rounded, e.g. a 1080 px
                // root width at density 2.625 gives 411.43, rounded to 411.
                val maxWidth = (rootHolder.rootView.width / maxMetrics.density).roundToInt()
                val maxHeight = (rootHolder.rootView.height / maxMetrics.density).roundToInt()
                val maxSize = Dimensions(maxWidth, maxHeight)
                val view = controller.view
                val metrics = view.resources.displayMetrics
                // Arguments are passed in the order width, height, left, top, each converted from
                // pixels the same way as the maximum size.
                val position = Frame(
                    (view.width / metrics.density).roundToInt(),
                    (view.height / metrics.density).roundToInt(),
                    (view.left / metrics.density).roundToInt(),
                    (view.top / metrics.density).roundToInt()
                )
                val viewable = view.viewable
                // Android reports 2 for landscape in Configuration.orientation, and every other
                // value is mapped to portrait.
                val orientation = OrientationInfo(if (view.context.resources.configuration.orientation == 2) "landscape" else "portrait")
                val screenMetrics = view.resources.displayMetrics
                val screenSize = Dimensions(
                    (screenMetrics.widthPixels / screenMetrics.density).roundToInt(),
                    (screenMetrics.heightPixels / screenMetrics.density).roundToInt()
                )
                // The flag passed here is true only for interstitial placements.
                val expandProperties = ExpandInfo(maxWidth, maxHeight, placementType == "interstitial")
                // The same position object is passed twice, the initial state is "loading" and the
                // version string is "3.0".
                Host(orientation, position, viewable, placementType, maxSize, screenSize, null, null, position, "loading",
                    expandProperties, mapOf("inlineVideo" to true), "3.0")
            }
            5 -> {
                val session = (target as AdSessionProvider).invoke() as OmAdSession
                // A session may own only one events object; a second call for the same session
                // throws here before anything is created.
                if (session.publisher.adEvents != null) {
                    throw IllegalStateException("AdEvents already exists for AdSession")
                }
                OmPreconditions.checkNotFinished(session)
                val events = OmAdEvents(session)
                // The new events object is stored on the publisher, which is what makes the
                // duplicate check above fire on later calls.
                session.publisher.adEvents = events
                events
            }
            9 -> moveFiles()
            18 -> getOffset()
            28 -> getOffset()
            25 -> com.bumptech.glide.d_2.R((target as MiviLorPresenter).context, 0, "mocha_social_hub_prefs")
            27 -> {
                val holder = target as YouTubePlayerHolder
                // The layout is inflated with no parent, and the WebView is then found by position
                // as the first child of the first child, so changing the layout's nesting breaks
                // these casts.
                val group = ContextExt.layoutInflater(holder.context).inflate(R.layout.mocha_social_hub_youtube, null) as YouTubePlayerView
                val webView = (group.getChildAt(0) as ViewGroup).getChildAt(0) as WebView
                webView.webViewClient = PlayerWebViewClient(holder, 1)
                group
            }
            // Advances the stream to its next entry and returns it, or null once the archive has
            // no more entries.
            22 -> (target as ZipInputStream).nextEntry
            0 -> {
                val file = (target as DataStoreHolder).produceFile()
                val absolutePath = file.absolutePath
                // The contains check and the add run under one lock, so two threads cannot both
                // register the same path.
                synchronized(DataStoreHolder.activeFilesLock) {
                    // A path that is already registered throws IllegalStateException with this
                    // message, and the file is not returned.
                    check(!DataStoreHolder.activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    DataStoreHolder.activeFiles.add(absolutePath)
                }
                file
            }
            12 -> (target as HomeFragment).presenterProvider.get()
            15 -> (target as WallpaperFragment).themeRouter.get()
            16 -> (target as WallpapersFragment).wallpapersInjector.get()
            21 -> QuickLinksAdapter(FunctionAdapter(target as QuickLinksPluginView, 19))
            26 -> {
                val player = target as TwitchVideoPlayer
                val view = WebView(player.context)
                view.webViewClient = PlayerWebViewClient(player, 0)
                view.settings.javaScriptEnabled = true
                // A freshly generated id gives the new view an id that no other view in the
                // hierarchy uses.
                view.id = View.generateViewId()
                view
            }
            // These codes have no value to return, so invoke yields Unit for them.
            11 -> run()
            6 -> run()
            13 -> run()
            14 -> run()
            19 -> run()
            20 -> run()
            23 -> run()
            24 -> run()
            else -> (target as ValueProvider).provide().build()
        }
    }

    fun run() {
        when(type)
        {
            // Finishes this activity together with the activities below it in the same task.
            11 -> (target as MainAppActivity).finishAffinity()
            // Waiting threads are released once the count reaches zero.
            6 -> (target as CountDownLatch).countDown()
            13 -> {
                val presenter = ((target as ThemesFragment).presenter as ThemesPresenter)
                presenter.initialized = false
            }
            14 -> (target as ThemesPresenter).refresh()
            19 ->{
                val server = (target as AdmobView)
                // The refresh runs inside a coroutine in the view's scope, so run returns before
                // it finishes.
                server.scope.launch { server.refresh() }
            }
            20 -> (target as QuickLinksPlugin).refresh()
            23 -> {
                val contentPreviewList = (target as EmojiSearchView).contentPreviewList
                // Posting defers the work to the view's message queue instead of running it right
                // away.
                contentPreviewList.post(SwitchRunnable(contentPreviewList, 3))
            }
            else -> {
                val panel = target as GifsVibesPanel
                // The category check runs as a coroutine in the panel's main scope and is given
                // the launching coroutine scope.
                panel.mainScope.launch { CheckGifCategories(panel, null)(this) }
            }
        }
    }

    fun getUserAgent(): String =
        when (type) {
            10 -> {
                val ua = target as UserAgentProvider
                // A missing property becomes an empty string, and any character outside tab and
                // the printable ASCII range is dropped, e.g. a non-ASCII letter is removed.
                val userAgent = System.getProperty("http.agent")?.filterTo(StringBuilder()) { it.isPrintableAscii() }?.toString().orEmpty()
                // A blank agent string falls back to a string built from the SDK version and the
                // device's OS version, model and build id.
                if (userAgent.isBlank()) {
                    val info = ua.deviceInfo
                    val androidApiLevel = info.osVersion()
                    val device = info.deviceModel()
                    val model = info.buildId()
                    "Datadog/${ua.sdkVersion} (Linux; U; Android $androidApiLevel; $device Build/$model)"
                } else {
                    userAgent
                }
            }
            else -> {
                // The cast only checks the target's type; the result is always "control".
                target as VariantProvider
                "control"
            }
        }

    // For Pack targets, the integer before the first '*' is returned, e.g. "12*x" gives 12. An id
    // with no '*', or a prefix that fails to parse such as "*x" or "a*x", gives Int.MAX_VALUE.
    fun getOffset(): Int =
        when (type) {
            18 -> (target as ExpandableRecyclerView).resources.getDimensionPixelSize(R.dimen.mocha_expandable_top_offset)
            else -> (target as Pack).id.let { id -> val idx=id.indexOf("*"); if (idx > -1) { try { id.substring(0,idx).toInt() } catch (e: Exception) { Int.MAX_VALUE } } else Int.MAX_VALUE }
        }

    // Every branch returns a Boolean, and false means the operation did not complete.
    fun moveFiles(): Boolean {
        return when (type) {
            7 -> {
                val operation = target as MoveDataOperation
                val internalLogger = operation.fileMover.internalLogger
                val srcDir = operation.srcDir
                val destDir = operation.destDir
                // A missing source is logged to the maintainer target only, while the failures
                // below are also sent to telemetry.
                if (!FileHelpers.exists(srcDir)) {
                    com.bumptech.glide.d_2.d0(internalLogger, 3, LogTarget.MAINTAINER,
                        String.format(Locale.US, "Unable to move files; source directory does not exist: %s", srcDir.path))
                    return false
                }
                if (!(FileHelpers.safeCall(srcDir, false, FileLambdas.isDirectory) as Boolean)) {
                    com.bumptech.glide.d_2.c0(internalLogger, 5, listOf(LogTarget.MAINTAINER, LogTarget.TELEMETRY),
                        String.format(Locale.US, "Unable to move files; file is not a directory: %s", srcDir.path))
                    return false
                }
                // A missing destination is created; an existing destination that is not a
                // directory is rejected.
                if (!FileHelpers.exists(destDir)) {
                    if (!FileHelpers.mkdirs(destDir)) {
                        com.bumptech.glide.d_2.c0(internalLogger, 5, listOf(LogTarget.MAINTAINER, LogTarget.TELEMETRY),
                            String.format(Locale.US, "Unable to move files; could not create directory: %s", destDir.path))
                        return false
                    }
                } else if (!(FileHelpers.safeCall(destDir, false, FileLambdas.isDirectory) as Boolean)) {
                    com.bumptech.glide.d_2.c0(internalLogger, 5, listOf(LogTarget.MAINTAINER, LogTarget.TELEMETRY),
                        String.format(Locale.US, "Unable to move files; file is not a directory: %s", destDir.path))
                    return false
                }
                ((FileHelpers.safeCall(srcDir, null, FileLambdas.listFiles) as Array<File>?) ?: arrayOf()).all {
                    // Each child is handed to FunctionAdapter code 5 together with a same-named
                    // file in the destination. all stops at the first false, which leaves later
                    // children unprocessed, and a null listing is treated as empty, which gives
                    // true.
                    FileHelpers.safeCall(it, false, FunctionAdapter(File(destDir, it.name), 5)) as Boolean
                }
            }
            8 -> {
                val operation = target as DeleteDataOperation
                // The result of this branch is whatever delete returns for the target directory.
                operation.fileMover.delete(operation.targetDir)
            }
            else -> (target as FeatureState).initialized.get()
        }
    }
}

// Keeps tab and the printable ASCII range.
private fun Char.isPrintableAscii(): Boolean = this == '\t' || this in ' '..'~'
