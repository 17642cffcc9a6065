/*
 * Bundles many one-argument functions into one class, with the integer kind fixed at construction
 * choosing the branch that invoke runs. invoke casts its untyped argument to the type that branch
 * expects, so an argument of the wrong type throws ClassCastException. Several helper methods
 * serve two kinds and check kind again inside to pick a variant, so a helper's result depends on
 * the instance calling it. The companion holds prebuilt instances, and kind 28 reaches kind 27
 * through one of them.
 */
package app.lambda

import android.view.MotionEvent
import app.config.VersionProvider
import app.core.model.KeyboardHost
import app.emoji.Emoji
import com.qualeren.sdk.events.Event
import app.home.data.NewsItemModel
import app.home.models.NewsItem
import app.keyboard.SessionEventCounter
import app.plugins.PluginRegistry
import app.themes2.BundledKeyboardTheme
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.qualeren.keyboard.utils.PlaceholderImageView
import com.qualeren.sdk.SyncStatus
import db.ContentPanelType as InstanceHolder
import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import nativeads.NativeAdItemView

// Several small one-argument functions sharing one class; `kind` selects the behaviour.
class DispatchLambda : Lambda<Any?>, (Any?) -> Any?, functions.Callback1 {
    /**
     * Values 0 to 28 have their own branches in invoke; any other value falls to the else branch,
     * which only checks that the argument is a List and returns Unit.
     */
    val kind: Int

    /**
     * Arity 1 matches the single parameter of invoke.
     */
    constructor(kind: Int) : super(1) {
        this.kind = kind
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        // Returns the Boolean from mkdirs, which is false when the directory already exists or
        // cannot be created.
        0 -> { p1 as File; p1.mkdirs() }
        // The argument is only cast; the result is the UTF-8 bytes of the string form of rb.s_2().
        1 -> { p1 as ByteArray; rb.s_2().toString().toByteArray() }
        2 -> {
            val bytes = p1 as ByteArray
            // The bytes are decoded as UTF-8; the four listed exception types are wrapped by
            // rb.t_2 and rethrown, other exceptions propagate unchanged, and success returns a new
            // ServiceAction.
            try {
                da.b_2.R(String(bytes)).o()
                ServiceAction()
            } catch (e: IllegalStateException) {
                throw rb.t_2(e)
            } catch (e: ClassCastException) {
                throw rb.t_2(e)
            } catch (e: NumberFormatException) {
                throw rb.t_2(e)
            } catch (e: NullPointerException) {
                throw rb.t_2(e)
            }
        }
        // Returns an independent copy, so the caller owns it and should recycle it.
        3 -> MotionEvent.obtain(p1 as MotionEvent)
        4, 5 -> checkApiLevel((p1 as Number).toInt())
        6 -> formatHexByte((p1 as Number).toByte())
        7 -> getPlugins(p1 as KeyboardHost)
        // Because p1 is cast to Throwable, this resolves to the invoke(Throwable) overload rather
        // than recursing into invoke(Any?).
        8 -> { invoke(p1 as Throwable); Unit }
        9 -> { invoke(p1 as Throwable); Unit }
        10 -> mapItems(p1 as List<*>)
        11 -> isKeyboardView(p1)
        12 -> p1 as BundledKeyboardTheme
        13 -> getPlugins(p1 as KeyboardHost)
        // Mutates the caller's counter in place.
        14 -> { (p1 as SessionEventCounter).count++; Unit }
        15 -> syncItemCount(p1 as SyncStatus)
        16 -> syncItemCount(p1 as SyncStatus)
        17, 18 -> isKeyboardView(p1)
        19, 20, 21 -> { handleEvent(p1 as Event); Unit }
        22 -> { (p1 as Number).toInt(); Unit }
        23 -> {
            val list = p1 as List<*>
            // Throws IndexOutOfBoundsException on an empty list.
            Pair(list[0], kj.p_2.c1(1, list))
        }
        // Every element must be a List of String; [[a,b],[c]] becomes [a,b,c], keeping order.
        24 -> kj.p_2.T0((p1 as Array<*>).flatMap { it as List<String> })
        25 -> formatHexByte((p1 as Number).toByte())
        26 -> mapItems(p1 as List<*>)
        27 -> {
            val seconds = p1 as Int
            // Emits the input once after that many seconds, e.g. 5 is emitted after 5 s.
            io.reactivex.Observable.just(seconds).delay(seconds.toLong(), TimeUnit.SECONDS)
        }
        28 -> {
            p1 as io.reactivex.Observable<*>
            // concatMap waits for each delayed source to finish, so 5, 10 and 20 arrive about 5,
            // 15 and 35 s after subscription; p1 is only cast.
            io.reactivex.Observable.just(5, 10, 20).concatMap { delayedIntSource.invoke(it) as io.reactivex.Observable<Int> }
        }
        else -> { p1 as List<*>; Unit }
    }

    /**
     * Kind 6 formats with Locale.US and kind 25 with the default locale; negative bytes print
     * unsigned, so 255 truncates to -1 and prints "ff".
     */
    fun formatHexByte(b: Byte): String = if (kind == 6) {
        java.lang.String.format(Locale.US, "%02x", b)
    } else {
        java.lang.String.format("%02x", b)
    }

    /**
     * Kind 4 returns true without reading the version.
     */
    fun checkApiLevel(level: Int): Boolean =
        if (kind == 4) true else level >= VersionProvider.currentLevel()

    /**
     * Kind 11 checks for PlaceholderImageView; kinds 17 and 18 check for NativeAdItemView.
     */
    fun isKeyboardView(p: Any?): Boolean =
        when (kind) {
            11 -> p is PlaceholderImageView
            17 -> p is NativeAdItemView
            else -> p is NativeAdItemView
        }

    /**
     * Kind 15 reads the keyboard theme count, kind 16 the vibes count.
     */
    fun syncItemCount(status: SyncStatus): Int =
        if (kind == 15) status.keyboardThemes.items else status.vibes.items

    /**
     * Kind 8 passes the error to kg.a_2.c; kind 9 records it with Crashlytics.
     */
    fun invoke(e: Throwable) {
        if (kind == 8) {
            kg.a_2.c(e)
        } else {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Kind 10 copies four fields from each NewsItemModel; kind 26 wraps each String in an Emoji
     * with an empty second argument, and any other element type throws.
     */
    fun mapItems(list: List<*>): List<*> =
        if (kind == 10) {
            list.map {
                val item = it as NewsItemModel
                NewsItem(item.created, item.text, item.imageUrl, item.url)
            }
        } else {
            list.map { Emoji(it as String, "") }
        }

    fun handleEvent(event: Event) {
        when (kind) {
            19 -> { }
            20 -> { }
            else -> { }
        }
    }

    /**
     * Both branches return an empty set; kind 7 also builds a registry and reads the shared
     * instance first.
     */
    fun getPlugins(host: KeyboardHost): Set<*> =
        if (kind == 7) {
            val registry = PluginRegistry(23, 0)
            // Fails when the shared instance has not been initialised yet.
            InstanceHolder.privateInstance
            registry.plugins = Collections.emptySet()
            registry.plugins
        } else {
            emptySet<Any?>()
        }

    /**
     * Behaviour follows the kind passed, not the field name: pairToList (23) returns a Pair and
     * keyboardChecker (14) increments a counter.
     */
    companion object {
        @JvmField val directoryCreator = DispatchLambda(0)
        @JvmField val jsonBytes = DispatchLambda(1)
        @JvmField val jsonValidator = DispatchLambda(2)
        @JvmField val motionEventCopier = DispatchLambda(3)
        @JvmField val trueSupplier = DispatchLambda(4)
        @JvmField val checkApiLevelAlt = DispatchLambda(5)
        @JvmField val hexFormatter = DispatchLambda(6)
        @JvmField val pluginLoader = DispatchLambda(7)
        @JvmField val errorLogger = DispatchLambda(8)
        @JvmField val errorReporter = DispatchLambda(9)
        @JvmField val placeholderViewCheck = DispatchLambda(11)
        @JvmField val identity = DispatchLambda(12)
        @JvmField val pluginSetLoader = DispatchLambda(13)
        @JvmField val keyboardChecker = DispatchLambda(14)
        @JvmField val themeItemsMapper = DispatchLambda(15)
        @JvmField val vibeItemsMapper = DispatchLambda(16)
        @JvmField val fileCreatorSafe = DispatchLambda(17)
        @JvmField val keyboardInstanceCheck = DispatchLambda(18)
        @JvmField val eventHandler = DispatchLambda(19)
        @JvmField val eventHandlerAlt = DispatchLambda(20)
        @JvmField val eventHandlerOther = DispatchLambda(21)
        @JvmField val intIdentity = DispatchLambda(22)
        @JvmField val pairToList = DispatchLambda(23)
        @JvmField val listFlattener = DispatchLambda(24)
        @JvmField val hexFormatterAlt = DispatchLambda(25)
        @JvmField val itemMapperAlt = DispatchLambda(26)
        /**
         * Kind 28 calls this field, which is initialised before concatSource because companion
         * fields initialise in order.
         */
        @JvmField val delayedIntSource = DispatchLambda(27)
        @JvmField val concatSource = DispatchLambda(28)
        @JvmField val defaultHandler = DispatchLambda(29)
    }
}
