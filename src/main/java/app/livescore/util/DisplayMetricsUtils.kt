/*
 * Collects small shared helpers: serialised signalling for RxJava observers, shortcuts that
 * subscribe a mapped Completable, Maybe or Single straight away when the source is a Callable,
 * host canonicalisation, and Android theme, input-method, connectivity and preference helpers. The
 * three emit helpers must share one AtomicInteger and one AtomicThrowable per downstream, because
 * the counter decides which thread may signal. The Fixture extensions build on each other. Kickoff
 * parsing feeds the estimated end time, that feeds isMatchOver, and isInPlay and isKickoffWindow
 * both check isMatchOver.
 */
package app.livescore.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import com.qualeren.keyboard.livescore.api.model.Fixture
import com.qualeren.sdk.ml.MochaMlSdkException
import com.redraw.keyboard.theme.newkeyboard2018.R
import com.squareup.moshi.JsonReader
import dagger.android.HasAndroidInjector
import dagger.internal.Preconditions
import dates.parseDate
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.internal.operators.maybe.MaybeToObservable
import io.reactivex.internal.operators.single.SingleToObservable
import io.reactivex.internal.util.AtomicThrowable
import io.reactivex.internal.util.ExceptionHelper
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.internal.toCanonicalHost
import okio.buffer
import okio.source
import progress.ProgressStatus
import app.di.ProviderFactory
import tasks.TaskState
import textentry.TextEntryUtils
import timber.log.Timber
import messages.ErrorLogger as ErrorTracking
import java.io.File
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.net.IDN
import java.net.InetAddress
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.InlinePrimitiveDescriptor

/**
 * Compared as a byte against IPv6 address bytes in normalizeHost to find runs of zero groups.
 */
val ZERO = 0

/**
 * Each array lists framework attribute ids in a fixed order; values read from styled attributes
 * obtained with one of them are looked up by position, so reordering an array changes which value
 * each index returns.
 */
val VECTOR_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.tint, android.R.attr.height,
        android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored,
        android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight)

val GROUP_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pivotX,
        android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation,
        android.R.attr.translateX, android.R.attr.translateY)

val PATH_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.fillColor,
        android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth,
        android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset,
        android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
        android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha,
        android.R.attr.fillType)

val CLIP_PATH_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.pathData,
        android.R.attr.fillType)

val ICON_ATTRS = intArrayOf(android.R.attr.drawable)
val TARGET_ATTRS = intArrayOf(android.R.attr.name, android.R.attr.animation)

val ANIMATOR_ATTRS = intArrayOf(android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startOffset,
        android.R.attr.repeatCount, android.R.attr.repeatMode, android.R.attr.valueFrom, android.R.attr.valueTo,
        android.R.attr.valueType)
val ORDERING_ATTRS = intArrayOf(android.R.attr.ordering)
val PROPERTY_VALUES_ATTRS = intArrayOf(android.R.attr.valueFrom, android.R.attr.valueTo,
        android.R.attr.valueType, android.R.attr.propertyName)
val KEYFRAME_ATTRS = intArrayOf(android.R.attr.value, android.R.attr.interpolator,
        android.R.attr.valueType, android.R.attr.fraction)
val PATH_MOTION_ATTRS = intArrayOf(android.R.attr.propertyName, android.R.attr.pathData, android.R.attr.propertyXName,
        android.R.attr.propertyYName)
val LARGE_POOL = ProviderFactory(14)
val SMALL_POOL = ProviderFactory(6)
val TASK_QUEUE = ProgressStatus(15)
val QUEUE_27 = ProgressStatus(27)
val REMOVED_TASK_STATE = TaskState("REMOVED_TASK", 4)
val CLOSED_EMPTY_STATE = TaskState("CLOSED_EMPTY", 4)
val SMALL_QUEUE = ProgressStatus(5)
val BUFFER_8 = TextEntryUtils(8)
val VERSION_015 = byteArrayOf(48, 49, 53, 0)
val VERSION_010 = byteArrayOf(48, 49, 48, 0)
val VERSION_009 = byteArrayOf(48, 48, 57, 0)
val VERSION_005 = byteArrayOf(48, 48, 53, 0)
val VERSION_001 = byteArrayOf(48, 48, 49, 0)
val VERSION_001_ALT = byteArrayOf(48, 48, 49, 0)
val VERSION_002 = byteArrayOf(48, 48, 50, 0)

/**
 * Signals only if this call moves wip up from 0. If an onNext in emitNext is in progress, the
 * increment makes that emitter see a nonzero count after its decrement, and it delivers the
 * terminal event itself. terminate() returns any collected error and marks the container
 * terminated, so the downstream gets onError when an error was recorded and onComplete otherwise.
 */
fun emitTerminal(downstream: Observer<*>, wip: AtomicInteger, errors: AtomicThrowable) {
    if (wip.getAndIncrement() == 0) {
        val error = errors.terminate()
        if (error != null) {
            downstream.onError(error)
        } else {
            downstream.onComplete()
        }
    }
}

/**
 * Records the error first. addThrowable returns false once the container is terminated, and the
 * error then goes to the global RxJavaPlugins handler instead of the downstream. Otherwise only
 * the caller that moves wip up from 0 calls onError; a concurrent onNext sees the raised count and
 * delivers the error after it finishes.
 */
fun tryTerminateError(downstream: Observer<*>, ex: Throwable, wip: AtomicInteger, errors: AtomicThrowable) {
    if (errors.addThrowable(ex)) {
        if (wip.getAndIncrement() == 0) {
            downstream.onError(errors.terminate())
        }
    } else {
        RxJavaPlugins.onError(ex)
    }
}

/**
 * The plain get() check skips the CAS cheaply, and the CAS claims the slot. A value that arrives
 * while wip is nonzero is dropped, not queued. If a terminal call raised wip during onNext,
 * decrementAndGet returns nonzero (2 down to 1), and this thread delivers the terminal event
 * instead.
 */
fun <T : Any> emitNext(downstream: Observer<in T>, value: T, wip: AtomicInteger, errors: AtomicThrowable) {
    if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
        downstream.onNext(value)
        if (wip.decrementAndGet() != 0) {
            val error = errors.terminate()
            if (error != null) {
                downstream.onError(error)
            } else {
                downstream.onComplete()
            }
        }
    }
}

/**
 * Throws NullPointerException with the given message when the receiver is null and does nothing
 * otherwise; the tryAs helpers call it infix on mapper results.
 */
infix fun Any?.requireNonNull(message: String) {
    if (this == null) throw NullPointerException(message)
}

/**
 * Resolves attr against the theme of a wrapper built from this context and defaultStyleRes. When
 * resolveRefs is true, references are followed to the final value. Only the raw data field is
 * returned, so a colour comes back as a packed ARGB int. Throws IllegalStateException when the
 * theme lacks the attribute.
 */
fun Context.resolveThemeAttribute(attr: Int, defaultStyleRes: Int, resolveRefs: Boolean): Int {
    val wrapper = ContextThemeWrapper(this, defaultStyleRes)
    val typedValue = TypedValue()
    if (!wrapper.theme.resolveAttribute(attr, typedValue, resolveRefs)) {
        throw IllegalStateException("Unable to find attr in theme")
    }
    return typedValue.data
}

/**
 * Skips entries whose id is null, and returns an empty list when no input method is enabled.
 */
fun Context.enabledInputMethodIds(): ArrayList<String> {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val ids = ArrayList<String>()
    for (inputMethod in inputMethodManager.enabledInputMethodList) {
        val id = inputMethod.id
        if (id != null) {
            ids.add(id)
        }
    }
    return ids
}

/**
 * The setting stores a component as package/class, so the part before the first slash is the
 * package. A value with no slash is returned whole, and an unset setting gives null.
 */
fun Context.defaultInputMethodPackage(): String? {
    val currentInputMethod = Settings.Secure.getString(contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
    if (currentInputMethod != null) {
        return currentInputMethod.split("/").first()
    }
    return null
}

/**
 * A TBA time becomes midnight so the date still parses. Date and time are joined by one space, so
 * TBA gives "<date> 00:00".
 */
fun Fixture.parseKickoffDate(): Date? {
    val kickoffTime = if (time == "TBA") "00:00" else time
    return "$date $kickoffTime".parseDate()
}

/**
 * Returns a canonical host or null. Input with a colon is treated as an IP literal: it is
 * canonicalised and resolved to raw bytes, then printed in compressed hex if it has 16 bytes, or
 * in the platform's dotted form if it has 4. Any other input is converted with IDN to ASCII and
 * lowercased. It is accepted only if it has no control, non-ASCII or delimiter characters, is 1 to
 * 253 characters long, and every dot-separated label is 1 to 63 characters.
 */
fun normalizeHost(host: String): String? {
    if (Pattern.compile(":").matcher(host).find()) {
        // A null from toCanonicalHost makes the whole expression null, and the elvis after it
        // returns null for the host.
        val address = if (host.startsWith("[") && host.endsWith("]")) {
            host.toCanonicalHost()?.let { InetAddress.getByName(it).address }
        } else {
            host.toCanonicalHost()?.let { InetAddress.getByName(it).address }
        } ?: return null
        val inetAddress = InetAddress.getByAddress(address)
        val is16bytes = inetAddress.address
        return when (is16bytes.size) {
            16 -> {
                var i: Int
                var compress = -1
                var compressLength = 0
                i = 0
                // Finds the longest run of zero 16-bit groups that is at least two groups (four
                // bytes) long; the strict greater-than keeps the first of two equal runs. Groups
                // 1,0,0,0,2,0,0,0 give compress=2 and compressLength=6, because the equal run at
                // the end does not replace it. i=j+2 steps over the nonzero group that ended the
                // run.
                while (i < is16bytes.size) {
                    var j = i
                    while (j < 16 && is16bytes[j] == ZERO.toByte() && is16bytes[j + 1] == ZERO.toByte()) j += 2
                    val compressCount = j - i
                    if (compressCount > compressLength && compressCount >= 4) {
                        compress = i
                        compressLength = compressCount
                    }
                    i = j + 2
                }
                val buffer = StringBuilder()
                i = 0
                // Writes each group in lowercase hex without leading zeros. At the compressed
                // offset only one colon is written, and the separator before the next group
                // supplies the second. A run that reaches byte 16 appends the second colon itself.
                // The example above prints 1::2:0:0:0, and an all-zero address prints ::.
                while (i < is16bytes.size) {
                    if (i == compress) {
                        buffer.append(':')
                        i += compressLength
                        if (i == 16) buffer.append(':')
                    } else {
                        if (i > 0) buffer.append(':')
                        buffer.append(Integer.toHexString(((is16bytes[i].toInt() and 0xff) shl 8 or (is16bytes[i + 1].toInt() and 0xff))))
                        i += 2
                    }
                }
                buffer.toString()
            }
            4 -> inetAddress.hostAddress
            else -> throw AssertionError("Invalid IPv6 address: '$host'")
        }
    } else {
        try {
            // IDN.toASCII throws IllegalArgumentException for labels it cannot convert, and the
            // catch below turns that into null.
            val asciiHost = IDN.toASCII(host)
            val lowercaseHost = asciiHost.lowercase(Locale.US)
            if (lowercaseHost.isEmpty()) return null
            for (c in lowercaseHost) {
                // Rejects control characters, DEL and anything above it, space, and the URL
                // delimiters listed.
                if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                    return null
                }
            }
            val length = lowercaseHost.length
            if (length < 1 || length >= 254) return null
            var index = 0
            // Walks the labels between dots. A trailing dot ends the walk successfully, so "a.b."
            // is returned with its dot. An empty label, as in "a..b", has size 0 and returns null.
            while (true) {
                val labelIndex = lowercaseHost.indexOf('.', index)
                val size = if (labelIndex == -1) lowercaseHost.length - index else labelIndex - index
                if (size < 1 || size >= 64) return null
                if (labelIndex == -1 || labelIndex == lowercaseHost.length - 1) return lowercaseHost
                index = labelIndex + 1
            }
        } catch (e: IllegalArgumentException) {
            return null
        }
    }
}

/**
 * Handles only a source that is a Callable. Its item is read synchronously and mapped, and the
 * observer subscribes directly to the result. Any other source returns false with no effect, so
 * the caller can fall back. A null item counts as an empty source and completes the observer. A
 * mapper that throws, returns null or returns a non-CompletableSource leads to onError after an
 * empty disposable.
 */
fun tryAsCompletable(source: Observable<*>, mapper: Function<Any, Any?>, observer: CompletableObserver): Boolean {
    if (source is Callable<*>) {
        val completableSource = try {
            val item = source.call()
            if (item != null) {
                val mapped = mapper.apply(item)
                mapped requireNonNull "The mapper returned a null CompletableSource"
                mapped as CompletableSource
            } else {
                null
            }
        } catch (e: Throwable) {
            com.bumptech.glide.d_2.D0(e)
            observer.onSubscribe(EmptyDisposable.INSTANCE)
            observer.onError(e)
            return true
        }
        if (completableSource == null) {
            observer.onSubscribe(EmptyDisposable.INSTANCE)
            observer.onComplete()
        } else {
            completableSource.subscribe(observer)
        }
        return true
    }
    return false
}

/**
 * Follows the same flow as tryAsCompletable. A non-null mapped MaybeSource is bridged through
 * MaybeToObservable.create, so a success reaches the Observer as onNext followed by onComplete.
 */
@Suppress("UNCHECKED_CAST")
fun tryAsMaybe(source: Observable<*>, mapper: Function<Any, Any?>, observer: Observer<Any?>): Boolean {
    if (source is Callable<*>) {
        val maybeSource = try {
            val item = source.call()
            if (item != null) {
                val mapped = mapper.apply(item)
                mapped requireNonNull "The mapper returned a null MaybeSource"
                mapped as MaybeSource<Any?>
            } else {
                null
            }
        } catch (e: Throwable) {
            com.bumptech.glide.d_2.D0(e)
            observer.onSubscribe(EmptyDisposable.INSTANCE)
            observer.onError(e)
            return true
        }
        if (maybeSource == null) {
            observer.onSubscribe(EmptyDisposable.INSTANCE)
            observer.onComplete()
        } else {
            maybeSource.subscribe(MaybeToObservable.create(observer))
        }
        return true
    }
    return false
}

/**
 * Follows the same flow as tryAsCompletable, bridging a mapped SingleSource through
 * SingleToObservable.create, so its one value arrives as onNext then onComplete.
 */
@Suppress("UNCHECKED_CAST")
fun tryAsSingle(source: Observable<*>, mapper: Function<Any, Any?>, observer: Observer<Any?>): Boolean {
    if (source is Callable<*>) {
        val singleSource = try {
            val item = source.call()
            if (item != null) {
                val mapped = mapper.apply(item)
                mapped requireNonNull "The mapper returned a null SingleSource"
                mapped as SingleSource<Any?>
            } else {
                null
            }
        } catch (e: Throwable) {
            com.bumptech.glide.d_2.D0(e)
            observer.onSubscribe(EmptyDisposable.INSTANCE)
            observer.onError(e)
            return true
        }
        if (singleSource == null) {
            observer.onSubscribe(EmptyDisposable.INSTANCE)
            observer.onComplete()
        } else {
            singleSource.subscribe(SingleToObservable.create(observer))
        }
        return true
    }
    return false
}

/**
 * Both overloads accept only strictly positive values. Zero throws, with a message naming the
 * parameter, such as "bufferSize > 0 required but it was 0".
 */
fun verifyPositive(value: Int, paramName: String) {
    if (value <= 0) {
        throw IllegalArgumentException("$paramName > 0 required but it was $value")
    }
}

fun verifyPositive(value: Long, paramName: String) {
    if (value <= 0L) {
        throw IllegalArgumentException("$paramName > 0 required but it was $value")
    }
}

/**
 * An iterator that is already exhausted returns early without building a sequence. Otherwise
 * Kotlin's windowed produces the windows: elements 1..5 with size 2 and step 2 give [1,2] and
 * [3,4], plus [5] only when partialWindows is true.
 */
fun windowedIterator(iterator: Iterator<*>, size: Int, step: Int, partialWindows: Boolean): Iterator<*> {
    if (!iterator.hasNext()) {
        return kj.q_2.b
    }
    return iterator.asSequence().windowed(size, step, partialWindows).iterator()
}

/**
 * Scales the colour's existing alpha instead of replacing it, and truncates the product. Alpha 200
 * at 50 percent gives 100, and alpha 255 at 33 percent gives 84.
 */
fun setAlphaPercentage(color: Int, percentage: Int): Int {
    val alpha = Color.alpha(color)
    if (percentage !in 0..100) {
        throw IllegalArgumentException("Alpha percentage should be between 0 and 100")
    }
    return ColorUtils.setAlphaComponent(color, (alpha * percentage * 0.01f).toInt())
}

@OptIn(InternalSerializationApi::class)
fun inlinePrimitiveDescriptor(name: String, primitiveSerializer: an.b_2): SerialDescriptor {
    return InlinePrimitiveDescriptor(name, primitiveSerializer)
}

/**
 * Runs the caller's action on a fresh builder, then checks it before building the configuration.
 * The indent is compared with four spaces. Without pretty printing, any other indent is rejected.
 * With pretty printing, a custom indent may contain only space, tab, CR and LF, so a tab is
 * accepted but "--" throws.
 */
fun buildJson(builderAction: (fn.f_2) -> Unit): fn.n_2 {
    val from = fn.b_2.d
    val builder = fn.f_2(from)
    builderAction(builder)
    if (builder.i && builder.j != "type") {
        throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
    }
    val prettyPrint = builder.f
    val indent = builder.g
    if (!prettyPrint) {
        if (indent != "    ") {
            throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
        }
    } else if (indent != "    ") {
        val onlyWhitespace = indent.all { it == ' ' || it == '\t' || it == '\r' || it == '\n' }
        if (!onlyWhitespace) {
            throw IllegalArgumentException(
                    "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $indent")
        }
    }
    val configuration = fn.h_2(builder.a, builder.c, builder.d, builder.e, builder.f, builder.b, builder.g, builder.h,
            builder.i, builder.j, builder.k, builder.l)
    return fn.n_2(configuration, builder.m)
}

/**
 * Writes count question marks separated by commas, so 3 gives "?,?,?". Zero or a negative count
 * writes nothing.
 */
fun appendPlaceholders(count: Int, builder: StringBuilder) {
    for (i in 0 until count) {
        builder.append("?")
        if (i < count - 1) {
            builder.append(",")
        }
    }
}

/**
 * A null handler gives null, with no proxy created. Proxy.newProxyInstance throws
 * IllegalArgumentException unless type is an interface.
 */
fun <T> createProxy(type: Class<T>, handler: InvocationHandler?): T? {
    if (handler == null) {
        return null
    }
    // Uses the class loader that loaded the classes of this file
    val classLoader = object {}.javaClass.classLoader
    return type.cast(Proxy.newProxyInstance(classLoader, arrayOf<Class<*>>(type), handler))
}

/**
 * When size equals step, only size is named, since both hold the same bad value. Size 0 and step 0
 * give "size 0 must be greater than zero."
 */
fun checkWindowSizeStep(size: Int, step: Int) {
    if (!(size > 0 && step > 0)) {
        val message = if (size != step) {
            "Both size $size and step $step must be greater than zero."
        } else {
            "size $size must be greater than zero."
        }
        throw IllegalArgumentException(message)
    }
}

/**
 * Casts block to a suspending lambda with a receiver so the standard library can build a coroutine
 * that runs it on receiver and reports to completion. The continuation is not intercepted, and
 * nothing runs until it is resumed.
 */
fun createCoroutineUnintercepted(
        receiver: Any?,
        completion: Continuation<Any?>,
        block: Function2<Any?, Continuation<Any?>, Any?>
): Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    return (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion) as Continuation<Any?>
}

/**
 * From API 24 the file itself is deleted. On older versions only its contents are cleared,
 * asynchronously through apply, and the empty file remains.
 */
fun Context.deleteSharedPreferencesFile(filename: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        deleteSharedPreferences(filename)
    } else {
        getSharedPreferences(filename, Context.MODE_PRIVATE).edit().clear().apply()
    }
}

/**
 * The identity check makes two nulls equal; equals is called only when the first argument is
 * non-null.
 */
fun objectsEqual(first: Any?, second: Any?): Boolean {
    return first === second || first != null && first == second
}

fun Context.gifsStickersVerticalMargin(): Int {
    return resources.getDimensionPixelSize(R.dimen.mocha_content_preview_gifs_stickers_vertical_margin)
}

// Current time shifted by the default time zone's offset at the epoch
fun currentUtcDate(): Date {
    // The offset is taken at the epoch, not at the current instant, so a daylight-saving shift in
    // effect now is not subtracted. A zone at UTC+2 in 1970 subtracts 7,200,000 ms.
    return Date(System.currentTimeMillis() - TimeZone.getDefault().getOffset(0L))
}

/**
 * Scopes 1 and 2 append the element index in brackets. Scopes 3 to 5 append a dot and the current
 * name, or only a dot when the name is null. Other values add nothing. Scopes [1,3] with index 2
 * and name "id" give "$[2].id".
 */
fun jsonPath(stackSize: Int, stack: IntArray, pathIndices: IntArray, pathNames: Array<String?>): String {
    val builder = StringBuilder("\$")
    for (i in 0 until stackSize) {
        val scope = stack[i]
        if (scope != 1 && scope != 2) {
            if (scope == 3 || scope == 4 || scope == 5) {
                builder.append('.')
                val name = pathNames[i]
                if (name != null) {
                    builder.append(name)
                }
            }
        } else {
            builder.append('[')
            builder.append(pathIndices[i])
            builder.append(']')
        }
    }
    return builder.toString()
}

/**
 * Timber's tag applies only to the next log call made through the Forest, so each caller should
 * log right after calling this.
 */
fun logger(): Timber.Forest {
    val forest = Timber.Forest
    forest.tag("Quillkey")
    return forest
}

/**
 * Returns false when the service is unavailable, when no network is active, or when the active
 * network lacks the internet capability. A network that has the capability still counts even if it
 * is not validated.
 */
fun Context.isNetworkConnected(): Boolean {
    val connectivityManager = ContextCompat.getSystemService(this, ConnectivityManager::class.java)
    val networkCapabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
    return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
}

/**
 * The inflater's context applies MochaTheme on top of this context, so inflated views resolve that
 * theme's attributes.
 */
fun Context.themedLayoutInflater(): LayoutInflater {
    return LayoutInflater.from(ContextThemeWrapper(this, R.style.MochaTheme))
}

/**
 * Looks for an injector in the nearest parent fragment that has one, then the activity, then the
 * application, and the first HasAndroidInjector found injects the fragment. An application without
 * one throws IllegalArgumentException, and a fragment with no activity fails with
 * NullPointerException at the activity lookup.
 */
fun injectFragment(fragment: Fragment?) {
    if (fragment == null) {
        throw NullPointerException("fragment")
    }
    var parentFragment = fragment.parentFragment
    var hasInjector: HasAndroidInjector? = null
    while (parentFragment != null) {
        if (parentFragment is HasAndroidInjector) {
            hasInjector = parentFragment
            break
        }
        parentFragment = parentFragment.parentFragment
    }
    if (hasInjector == null) {
        val activity = fragment.activity
        hasInjector = if (activity is HasAndroidInjector) {
            activity
        } else {
            val application = activity!!.application
            if (application !is HasAndroidInjector) {
                throw IllegalArgumentException(
                        String.format("No injector was found for %s", fragment.javaClass.canonicalName))
            }
            application
        }
    }
    if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
        String.format("An injector for %s was found in %s", fragment.javaClass.canonicalName,
                hasInjector.javaClass.canonicalName)
    }
    val injector = hasInjector.androidInjector()
    Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", hasInjector.javaClass)
    injector.inject(fragment)
}

/**
 * Wraps the continuation with its context's ContinuationInterceptor, such as a dispatcher, so
 * resumes pass through it. Without an interceptor the same continuation is returned.
 */
fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
    return continuation.intercepted()
}

/**
 * True once now reaches the estimated end time. A 15:00 kickoff with no numeric timer ends at
 * 18:15.
 */
val Fixture.isMatchOver: Boolean
    get() {
        return currentUtcDate().compareTo(getEstimatedEndTime()) >= 0
    }

/**
 * A timer with any digit counts as in play, as do HT, ET, Break and P. FT, Pen. and AET count only
 * until isMatchOver turns true, because && binds tighter than the || chain.
 */
val Fixture.isInPlay: Boolean
    get() {
        val hasTimer = timer != null && Pattern.compile("[0-9]").matcher(timer).find()
        val isFinished = status == "FT" || isPenaltyShootout || status == "AET"
        return hasTimer || status == "HT" || status == "ET" || status == "Break" || isPenaltyStatus ||
                isFinished && !isMatchOver
    }

val Fixture.isPenaltyShootout: Boolean
    get() = status == "Pen."

val Fixture.isPenaltyStatus: Boolean
    get() = status == "P"

fun Context.isPortrait() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

/**
 * True from 30 minutes before kickoff up to kickoff, while isInPlay holds, or from kickoff until
 * the estimated end. A 20:00 kickoff makes 19:30 through 20:00 match the first case.
 */
val Fixture.isKickoffWindow: Boolean
    get() {
        val now = currentUtcDate()
        val matchDateTime = parseKickoffDate()
        val allowWindow = matchDateTime?.let { Date(it.time -  TimeUnit.MINUTES.toMillis(30)) }
        return now.compareTo(matchDateTime) <= 0 && now.compareTo(allowWindow) >= 0 ||
                isInPlay ||
                currentUtcDate().compareTo(parseKickoffDate()) >= 0 && !isMatchOver
    }

/**
 * Runs block on a Moshi JsonReader over a buffered okio source, and use closes it. Any failure,
 * such as a missing file or malformed JSON, is logged, reported and turned into an empty map, so
 * callers cannot tell a failed read from an empty object.
 */
fun File.readJsonFile(block: JsonReader.() -> Map<*, *>): Map<*, *> {
    return try {
        JsonReader.of(source().buffer()).use { it.block() }
    } catch (e: Throwable) {
        val exception = MochaMlSdkException("Failed to load $this", e)
        Timber.e(exception)
        ErrorTracking.report(exception)
        emptyMap<Any?, Any?>()
    }
}

// Kickoff time plus 135 minutes less the minutes on the timer, plus another 60 minutes
fun Fixture.getEstimatedEndTime(): Date? {
    // A null or non-numeric timer such as "45+2" counts as zero. Timer "30" gives 105 + 60 = 165
    // minutes after kickoff, and no timer gives 195. The result is null when kickoff does not
    // parse.
    val remainingMinutes = 135L - (timer?.toIntOrNull() ?: 0)
    val totalMinutes = remainingMinutes + 60L
    return parseKickoffDate()?.let { Date(TimeUnit.MINUTES.toMillis(totalMinutes) + it.time) }
}
