/*
 * Packs several unrelated zero-argument jobs into one function object: the constructor stores a
 * tag and up to three values, and invoke switches on the tag, doing the work inline or handing off
 * to execute or loadCertificates, which switch on the same tag again. Tags 1, 4 and 5 go through
 * execute and return Unit, while 9 and any tag without its own case go through loadCertificates.
 * Each case casts the stored values back to the types it expects, so a task built with a tag and
 * values of other types fails only when it is invoked.
 */
package app.ui2

import android.content.Context
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import app.ui.binding2.ChatTextItemBinding as JalbedorTextItemBinding
import com.qualeren.keyboard.framework.toolbar.internal.ButtonView
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView
import com.qualeren.sdk.search.SearchHandler
import rg.LegacyYouTubePlayerView
import com.redraw.keyboard.theme.newkeyboard2018.R
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.core.model.ButtonState
import app.core.model.SimpleToolbarState.IDLE as ToolbarShown
import app.tooltip.ClickableTextViewHolder

/**
 * Zero-argument function whose work is chosen by [tag]; [first], [second] and [third]
 * hold the values it was created with.
 */
class ActionTask(
    val tag: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Always builds a tag 9 task and swaps the last two arguments, so the hostname lands in second
     * and the certificate list in third, where the tag 9 branch of loadCertificates reads them.
     */
    constructor(pinner: jn.h_2, certificates: List<*>, hostname: String) : this(9, pinner, hostname, certificates)

    override fun invoke(): Any? {
        when (tag) {
            0 -> {
                val owner = first as SearchQuery
                val configuration = owner.configuration
                // The HTML branch ties the context to the web view found under the controller's
                // root view, and the native branch uses the stored script and takes third as its
                // resource list. Each required value is passed to the null check with its own
                // message before the context is built.
                val context = if (second as bc.e_2 == bc.e_2.HTML_DISPLAY) {
                    val partner = KeyboardState.partner
                    // If the root view or the view is missing, this cast throws before any check
                    // runs.
                    val webView = owner.controller.rootView()?.findViewById<View>(R.id.nimbus_web_view) as WebView
                    da.b_2.e(partner, "Partner is null")
                    com.google.android.material.datepicker.d_2(partner, webView, null, null, bc.d_2.HTML)
                } else {
                    val partner = KeyboardState.partner
                    val content: String = KeyboardState.omSdkScript
                    val list = third as List<Nothing>
                    da.b_2.e(partner, "Partner is null")
                    da.b_2.e(content, "OM SDK JS script content is null")
                    da.b_2.e(list, "VerificationScriptResources is null")
                    com.google.android.material.datepicker.d_2(partner, null, content, list, bc.d_2.NATIVE)
                }
                // The context is built before the activation flag is read, so while the flag is
                // false the call still fails, after that work is done.
                return if (dk.f0_2.a.b) {
                    bc.i_2(configuration, context)
                } else {
                    throw IllegalStateException("Method called before OM SDK activation")
                }
            }
            1 -> {
                execute()
                return Unit
            }
            // ZipInputStream.read returns -1 at the end of the current entry, and that value is
            // stored and returned as well, so a caller must treat a negative count as the end.
            2 -> {
                // Stores the number of bytes read in the shared counter and returns it.
                val read: Int = (second as ZipInputStream).read(third as ByteArray)
                (first as Ref.IntRef).element = read
                return read
            }
            4 -> {
                execute()
                return Unit
            }
            // Tag 5 has no branch of its own in execute, so it runs execute's fallback branch.
            5 -> {
                execute()
                return Unit
            }
            6 -> {
                // Resolves the generic Java type of a supertype: the generic superclass if the
                // direct superclass matches, otherwise the generic interface at the matching
                // index.
                val supertype = (first as bm.b0_2).J0().l()
                if (supertype !is mk.g_2) {
                    throw jj.i_2(("Supertype not a class: " + supertype), 2)
                }
                val superClass: Class<*> = gk.v1_2.j(supertype)
                    ?: throw jj.i_2(
                        ("Unsupported superclass of " + (second as gk.v_2) + ": " + supertype),
                        2
                    )
                val reflectClass = third as gk.y_2
                val jClass: Class<*> = reflectClass.c
                return if (reflectClass.c.superclass == superClass) {
                    jClass.genericSuperclass
                } else {
                    val interfaces = jClass.interfaces
                    // getInterfaces and getGenericInterfaces list entries in the same declaration
                    // order. For example, if interfaces are [Runnable, Comparable] and superClass
                    // is Comparable, indexOf gives 1 and genericInterfaces[1] is the parameterised
                    // Comparable.
                    val indexOf: Int = interfaces.indexOf(superClass)
                    if (indexOf >= 0) {
                        jClass.genericInterfaces[indexOf]
                    } else {
                        throw jj.i_2(
                            ("No superclass of " + (second as gk.v_2) + " in Java reflection for " + supertype),
                            2
                        )
                    }
                }
            }
            7 -> {
                val parser = first as ll.z_2
                val stream = second as ByteArrayInputStream
                // Each cast in this chain throws if the wrapped object has another type.
                val registry = ((third as zl.o_2).b.b as hg.a_2).p as ll.j_2
                return (parser as ll.c_2).a(stream, registry)
            }
            8 -> {
                return (qa.l1_2.e(
                    first as String,
                    cn.c_2.b,
                    arrayOf<cn.g_2>(),
                    m1.b_2(25, second as an.f_2, third as Array<an.b_2>))
                )
            }
            9 -> return loadCertificates()
            else -> return loadCertificates()
        }
    }

    /**
     * Tag 1 refreshes a toolbar button, and tag 4 sets up and loads the player page. Every other
     * tag invokes first as a function and then updates the holder's select action with the
     * binding's overlay.
     */
    fun execute() {
        when (tag) {
            1 -> {
                val toolbar = first as ToolbarView
                val state = second as ButtonState
                val button = third as ButtonView
                // Only a positive count sets the badge, so a count of zero or a negative one
                // clears it.
                button.hasNotification = state.notificationCount > 0
                button.isActivated = state.active
                button.isEnabled = !state.disabled
                // This only ever makes the button visible, and only while the toolbar is in that
                // state. In any other state the visibility is left as it was.
                if (toolbar.state == ToolbarShown) {
                    button.visibility = View.VISIBLE
                }
                toolbar.applyTint(button, state.tinted)
                // A button takes a tap unless it is disabled; an active one's tap leaves its screen.
                button.isClickable = !state.disabled
                // The back icon takes the place of iconRes. The !! throws if the drawable cannot
                // be loaded.
                if (state.backButtonShown) {
                    val context = toolbar.context
                    val drawable = c0.k_2.getDrawable(context, R.drawable.mocha_keyboard_toolbar_back_icon)!!
                    button.setImageDrawable(drawable)
                } else {
                    button.setImageResource(state.iconRes)
                }
            }
            4 -> {
                val player = (first as LegacyYouTubePlayerView).youTubePlayer
                val listener = SearchHandler(third as sg.b_2, 4)
                var options = second as tg.b_2?
                player.b = listener
                // A null options value falls back to the shared default, so origin and the
                // injected vars always come from some options object.
                if (options == null) {
                    options = tg.b_2.b
                }
                // The page needs JavaScript, playback starts without a user gesture, and the cache
                // is bypassed on every load.
                player.settings.javaScriptEnabled = true
                player.settings.mediaPlaybackRequiresUserGesture = false
                player.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                player.addJavascriptInterface(rg.i_2(player), "YouTubePlayerBridge")
                val stream = player.resources.openRawResource(R.raw.ayp_youtube_player)
                val html: String
                // readLine strips line endings, so each line gets "\n" added back. Any read error
                // becomes a RuntimeException without the cause, and the finally block closes the
                // stream either way.
                try {
                    val reader = BufferedReader(InputStreamReader(stream, "utf-8"))
                    var line = reader.readLine()
                    val builder = StringBuilder()
                    while (line != null) {
                        builder.append(line)
                        builder.append("\n")
                        line = reader.readLine()
                    }
                    html = builder.toString()
                } catch (e: Exception) {
                    throw RuntimeException("Can't parse HTML file.")
                } finally {
                    stream.close()
                }
                val page = html.replace("<<injectedPlayerVars>>", options.toString())
                // The origin from the options becomes the base URL, so the page's relative URLs
                // resolve against it.
                val origin = options.a.getString("origin")
                player.loadDataWithBaseURL(origin, page, "text/html", "utf-8", null)
                player.webChromeClient = vg.e_2()
            }
            else -> {
                (first as Function0<*>).invoke()
                (second as ClickableTextViewHolder).selectAction.update(
                    (third as JalbedorTextItemBinding).copyOverlay
                )
            }
        }
    }

    /**
     * Tag 9 filters a given certificate list for the hostname. Any other tag requires b to be set
     * and filters the chain taken from second.
     */
    fun loadCertificates(): List<Certificate> {
        when (tag) {
            9 -> {
                val cleaner = (first as jn.h_2).b
                val list: List<Certificate> =
                    if (cleaner != null) {
                        // A null result from w falls back to the unfiltered list.
                        cleaner.w(second as String, third as List<Certificate>)
                            ?: (third as List<Certificate>)
                    } else {
                        third as List<Certificate>
                    }
                // Every certificate is cast to X509Certificate, so a chain holding any other kind
                // throws.
                return list.map { certificate -> certificate as X509Certificate }
            }
            else -> {
                // The !! throws a NullPointerException when b is unset, whereas the tag 9 branch
                // returns the list unchanged in that case.
                val cleaner = (first as jn.h_2).b!!
                val chain = (second as jn.r_2).a()
                return cleaner.w((third as jn.a_2).i.d, chain)
            }
        }
    }
}
