/*
 * Packs many unrelated small callbacks into one class. The integer kind, set at construction,
 * decides which branch of c() runs. Primary and secondary carry that branch's two inputs and are
 * cast to whatever types the branch expects. c() returns a value directly for most kinds, sends
 * side-effect-only kinds to performAction() and returns Unit, routes kinds 15 and 22 to
 * resolveUserAgent(), and routes 25 and 28 to resolveDefaultType(). Those helpers branch on kind
 * again, so a kind must be paired with arguments of matching types or the casts throw
 * ClassCastException; the secondary constructor fixes kind 15 for the user-agent case.
 */
package app.datastore

import a7.m1_2
import android.app.UiModeManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.style.URLSpan
import androidx.lifecycle.i0_2
import androidx.lifecycle.n0_2
import animations.ViewEndAction
import bm.h0_2
import bm.h1_2
import cards.AnimatedCardView
import com.calsara.keyboard.DebugConfigActivity
import com.calsara.keyboard.EntryActivity
import com.qualeren.keyboard.framework.MochaIME
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView
import com.qualeren.sdk.events.internal.data.ResolverContext
import com.qualeren.sdk.internal.LocaleProvider
import com.qualeren.sdk.internal.framework.database.ModuleTypeFactory
import com.qualeren.sdk.internal.framework.database.ProviderDispatcher
import com.qualeren.sdk.ml.internal.di.module.CoreModule
import com.qualeren.sdk.ml.internal.framework.cache.ModelFileCache
import com.qualeren.sdk.ml.internal.framework.network.FileDownloadService as DownloadService
import com.qualeren.sdk.ml.internal.framework.network.DownloadServiceBuilder
import com.qualeren.sdk.ml.internal.framework.network.ModelFilesDownloadWorker
import com.qualeren.sdk.ml.internal.framework.network.NetworkConfig
import com.qualeren.sdk.ml.internal.framework.network.NetworkUserAgent
import com.jalbedor.tappatext.tooltips.JalbedorTextTooltipToolbarView
import content.ContentItem
import db.ServerEnvironment
import dk.f0_2
import dk.y_2
import dk.z_2
import gk.e0_2
import gk.j1_2
import gk.k1_2
import gk.t1_2
import ime.ClipboardWatcher
import ime.ImeLifecycle
import interceptors.ServiceInterceptor
import items.Item
import items.ItemAdapter
import java.io.File
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream
import app.telemetry.c0_2
import app.telemetry.w_2
import kj.p_2
import kj.r_2
import km.n_2
import legal.LegalLinksHost
import lk.o_2
import mk.a0_2
import mm.s0_2
import qa.l1_2
import retrofit2.Retrofit
import app.utils.LinkNavigator
import session.SessionCleaner
import tiles.TileView
import app.holder.TaggedHolder as UserAgentProvider
import vj.a_2
import wi.q_2
import wj.l_2
import wj.x_2

// One class for many small lambdas; `kind` selects which body runs.
class DispatchLambda(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : l_2(0), a_2 {

    // Lambda that builds the user-agent string.
    constructor(context: Context, userAgentProvider: UserAgentProvider) : this(15, context, userAgentProvider)

    /**
     * Evaluates the lambda for this instance's kind. Any kind not matched explicitly, such as 19
     * or 27, falls into the final else branch and must be given a ResolverContext and an mk.h_2.
     */
    override fun c(): Any? {
        return when (kind) {
            0 -> {
                val context = primary as Context
                val name = (secondary as PreferenceDataStoreDelegate).name
                // For a delegate named "settings" this yields
                // filesDir/datastore/settings.preferences_pb, resolved against the application
                // context's files directory rather than the files directory of the context that
                // was passed in.
                val fileName = "$name.preferences_pb"
                val filesDir = context.applicationContext.filesDir
                File(filesDir, "datastore/$fileName")
            }
            // These kinds only have side effects. performAction() switches on kind again, and kind
            // 14 reaches its else branch there.
            1, 2, 3, 5, 6, 7, 8, 10, 11, 12, 13, 14 -> {
                performAction()
                Unit
            }
            4 -> {
                // Classifies the device as TV, tablet, phone or other.
                val context = primary as Context
                // Mode type 4 is the television UI mode. When the manager is missing or reports
                // another mode, the leanback and TV system features are checked instead.
                val uiModeManager = context.getSystemService("uimode") as? UiModeManager
                val isTv = if (uiModeManager != null && uiModeManager.currentModeType == 4) {
                    true
                } else {
                    val packageManager = context.packageManager
                    packageManager.hasSystemFeature("android.software.leanback") ||
                        packageManager.hasSystemFeature("com.google.android.tv")
                }
                if (isTv) {
                    y5.c_2.TV
                } else {
                    val model = Build.MODEL
                    val locale = Locale.US
                    val lowerModel = model.lowercase(locale)
                    // A TV result wins first. Otherwise the lowercased model is tested against
                    // "tablet" and "sm-t" through n_2.j1, and a smallest screen width of 800dp or
                    // more also counts as a tablet.
                    if (n_2.j1(lowerModel, "tablet", false) || n_2.j1(lowerModel, "sm-t", false) ||
                        context.resources.configuration.smallestScreenWidthDp >= 800
                    ) {
                        y5.c_2.TABLET
                    } else {
                        val lowerModelAgain = model.lowercase(locale)
                        // A model matching "phone" is a phone outright. Otherwise the device is
                        // OTHER only when a telephony manager exists and reports phone type 0, so
                        // a missing manager still yields MOBILE.
                        var isPhone = true
                        if (!n_2.j1(lowerModelAgain, "phone", false)) {
                            val telephonyManager = context.getSystemService("phone") as? TelephonyManager
                            isPhone = !(telephonyManager != null && telephonyManager.phoneType == 0)
                        }
                        if (isPhone) y5.c_2.MOBILE else y5.c_2.OTHER
                    }
                }
            }
            9 -> {
                // Registers the watcher's listener on the system clipboard and returns the
                // manager, so the caller holds the same instance the listener is attached to.
                val clipboardManager = (primary as MochaIME).getSystemService("clipboard") as ClipboardManager
                clipboardManager.addPrimaryClipChangedListener((secondary as ClipboardWatcher).clipListener)
                clipboardManager
            }
            15 -> resolveUserAgent()
            16 -> {
                // The same secondary list is handed to both NetworkConfig and the service builder.
                // The builder's base URL is set before Retrofit reads it on the next line.
                val config = NetworkConfig((primary as CoreModule).networkClient.value as NetworkUserAgent, secondary as List<*>)
                val serviceBuilder = DownloadServiceBuilder(config, secondary as List<*>)
                serviceBuilder.serverBaseUrl = "https://api.models.example/"
                val retrofitBuilder = Retrofit.Builder().baseUrl(serviceBuilder.serverBaseUrl)
                val clientBuilder = jn.b0_2()
                val unit = TimeUnit.SECONDS
                clientBuilder.b(30L, unit)
                clientBuilder.d(30L, unit)
                // The ServiceInterceptor is added before the loop, so it precedes every
                // interceptor from the builder's list. Each element of that list must be a w_2 or
                // the cast fails.
                clientBuilder.a(ServiceInterceptor(serviceBuilder))
                for (interceptor in serviceBuilder.interceptors as List<*>) {
                    clientBuilder.a(interceptor as w_2)
                }
                retrofitBuilder.client(c0_2(clientBuilder)).build().create(DownloadService::class.java)
            }
            17 -> {
                val entryHolder = primary as x_2
                // Advances the zip stream by one entry and stores it in the holder, including null
                // at the end of the archive. The Boolean result lets a caller loop until it turns
                // false.
                val entry = ((secondary as x_2).b as ZipInputStream).nextEntry
                entryHolder.b = entry
                entry != null
            }
            18 -> {
                val filesDir = (primary as Context).filesDir
                // The cache file name comes from the worker's temporary-name rule applied to the
                // string form of ak.e_2.b.c().
                val fileName = (secondary as ModelFilesDownloadWorker).tempNameFor(ak.e_2.b.c().toString())
                ModelFileCache(filesDir, fileName)
            }
            20 -> {
                val callable = primary as e0_2
                val container = callable.c
                val name = secondary as String
                val signature = callable.d
                val members = (
                    if (name == "<init>") {
                        p_2.z1(container.h() as Iterable<*>) as Collection<*>
                    } else {
                        container.i(kl.f_2.g(name))
                    }
                    ) as Iterable<*>
                val matching = members.filter { t1_2.c(it as mk.w_2).a() == signature }
                // Exactly one member must match the JVM signature. With zero, two or more matches
                // it throws, listing the candidates one per line, or appending " no members found"
                // when the list joins to an empty string.
                if (matching.size != 1) {
                    val joined = p_2.f1(members, "\n", null, null, bi.j_2.n, 30)
                    val message = "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                        (if (joined.length == 0) " no members found" else "\n" + joined)
                    throw jj.i_2(message, 2)
                }
                p_2.p1(matching) as mk.w_2
            }
            21 -> {
                val typeImpl = primary as k1_2
                val arguments = typeImpl.a.H0()
                // A type with no arguments returns r_2.b without building anything else.
                if (arguments.isEmpty()) {
                    r_2.b
                } else {
                    val parameterizedTypes = q_2.a0(jj.h_2.PUBLICATION, j1_2(typeImpl, 0))
                    val computeJavaType = secondary as a_2?
                    arguments.mapIndexed { index, argument ->
                        val projection = argument as h1_2
                        // A projection whose c() is true maps to y_2.c and skips the type lookup.
                        // The others map their ordinal 0, 1 or 2 to INVARIANT, IN or OUT, and any
                        // other ordinal throws.
                        if (projection.c()) {
                            y_2.c
                        } else {
                            val type = projection.type
                            val javaTypeProvider =
                                if (computeJavaType == null) null else me.c_2(typeImpl, index, parameterizedTypes, 2)
                            val argumentType = k1_2(type, javaTypeProvider)
                            when (projection.b().ordinal) {
                                0 -> y_2(z_2.INVARIANT, argumentType)
                                1 -> y_2(z_2.IN, argumentType)
                                2 -> y_2(z_2.OUT, argumentType)
                                else -> throw i0.r_2(12, 0)
                            }
                        }
                    }
                }
            }
            22 -> resolveUserAgent()
            23 -> {
                val factory = primary as lk.f_2
                val module = factory.a
                val containingDeclaration = factory.b.invoke(module) as mk.l_2
                val supertypes = s.a_2.g0(module.k().f()) as Collection<*>
                val storageManager = secondary as am.u
                // Builds an ABSTRACT class descriptor under the declaration produced by factory.b,
                // using the module's supertypes, and calls H0 on it before returning it.
                val classDescriptor =
                    pk.n_2(containingDeclaration, lk.f_2.g, a0_2.ABSTRACT, 2, supertypes, storageManager)
                classDescriptor.H0(lk.a_2(storageManager, classDescriptor), kj.t_2.b, null)
                classDescriptor
            }
            24 -> {
                val resolver: jk.j_2 = primary as lk.i_2
                val builtInsModule = resolver.l()
                val storageManager = secondary as am.u
                o_2(builtInsModule, storageManager, ProviderDispatcher(resolver, 25))
            }
            25 -> resolveDefaultType()
            26 -> {
                val javaClassDescriptor = primary as yk.i_2
                val outerClass = secondary as mk.g_2
                val context = javaClassDescriptor.l
                val components = context.components as xk.b_2
                // Rebuilds the components object field by field and wraps it in a fresh
                // ResolverContext with the same type parameter resolver and qualifiers. The new
                // descriptor therefore gets its own context object.
                val copiedComponents = xk.b_2(
                    components.a, components.b, components.c, components.d, components.e, components.f,
                    components.h, components.i, components.j, components.k, components.l, components.m,
                    components.n, components.o, components.p, components.q, components.r, components.s,
                    components.t, components.u, components.v, components.w,
                )
                val copiedContext = ResolverContext(
                    copiedComponents,
                    context.typeParameterResolver as xk.h_2,
                    context.qualifiersDelegate as jj.g_2,
                )
                yk.i_2(copiedContext, javaClassDescriptor.l(), javaClassDescriptor.j, outerClass)
            }
            28 -> resolveDefaultType()
            else -> {
                // Fallback branch: passes the context's default type qualifiers and the
                // annotations taken from secondary to components.q.b and returns that result.
                val context = primary as ResolverContext
                val additionalAnnotations = (secondary as mk.h_2).f()
                (context.components as xk.b_2).q.b(
                    (context.defaultTypeQualifiers as jj.g_2).value as uk.a0_2,
                    additionalAnnotations,
                )
            }
        }
    }

    /**
     * Runs the side-effect-only kinds. c() reaches this method for kinds 1–3, 5–8 and 10–14, so of
     * those the else branch serves kind 14.
     */
    fun performAction() {
        when (kind) {
            1 -> {
                f0_2.F0(
                    s0_2.b,
                    (rm.n_2.a as nm.d_2).g,
                    androidx.lifecycle.l_2(primary as i0_2<*>, secondary as n0_2, null),
                    2,
                )
            }
            2 -> {
                val tracker = (primary as p2.d_2).a
                val listener = secondary as p2.b_2
                // Removal and the empty check happen under tracker.c's lock, so two concurrent
                // removals cannot both see the set become empty. tracker.d() runs only when this
                // call actually removed the listener and left none, not when the listener was
                // absent.
                synchronized(tracker.c) {
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d()
                    }
                }
            }
            3 -> {
                m1_2.w(primary)
                m1_2.w(primary)
                throw NullPointerException()
            }
            5 -> {
                val backoff = primary as b6.b_2
                // Grows the interval by 10 percent, capped at backoff.k. For example, with i =
                // 1000 and k = 1050, 1000 × 1.1 = 1100 is capped to 1050. The latch is counted
                // down afterwards, so a waiter sees the updated value.
                val grown = l1_2.d0(backoff.i * 1.1)
                backoff.i = Math.min(backoff.k, grown)
                (secondary as CountDownLatch).countDown()
            }
            6 -> {
                val activity = primary as DebugConfigActivity
                val server = secondary as String
                // The chosen server is stored first, then session data is cleared, and only then
                // is the activity finished and the entry screen started.
                q_2.q0(activity, ServerEnvironment.parse(server))
                SessionCleaner.clear(activity.applicationContext)
                activity.finish()
                activity.startActivity(Intent(activity, EntryActivity::class.java))
            }
            7 -> {
                (primary as ItemAdapter).onItemClick.invoke(secondary as Item)
            }
            8 -> {
                // A null query, or one that n_2.v1 rejects, opens nothing.
                val query = primary as String?
                if (query != null && !n_2.v1(query)) {
                    (secondary as LinkNavigator).openLink(query, false)
                }
            }
            10 -> {
                val viewModel = (primary as LegalLinksHost).viewModel()
                val url = (secondary as URLSpan).url
                // "terms" is checked first, so a URL matching both words opens the terms document,
                // and a URL matching neither does nothing.
                if (n_2.j1(url, "terms", false)) {
                    viewModel.openDocument("terms")
                } else if (n_2.j1(url, "privacy", false)) {
                    viewModel.openDocument("privacy")
                }
            }
            11 -> {
                val toolbarView = primary as ToolbarView
                val lifecycleOwner = toolbarView.inputStateHolder
                val tooltipView = secondary as JalbedorTextTooltipToolbarView
                (lifecycleOwner as ImeLifecycle).bindView(tooltipView)
                toolbarView.container.animate().withEndAction(ViewEndAction(tooltipView, 0)).translationX(0.0f)
            }
            12 -> {
                val cardView = primary as AnimatedCardView
                // The press animation is started before the click callback is invoked, so the
                // visual feedback begins before the handler runs.
                cardView.pressAnimator.start()
                cardView.onItemClick.invoke(secondary as ContentItem)
            }
            13 -> {
                (primary as TileView).onItemClick.invoke(secondary as ContentItem)
            }
            else -> {
                (primary as vj.b_2).invoke((secondary as String).lowercase(Locale.ROOT))
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun resolveUserAgent(): String {
        // Kind 15 builds a user-agent string such as package/versionName (Android; 34; brand;
        // model; en-US) followed by a fixed token. getPackageInfo throws NameNotFoundException if
        // the package cannot be found.
        return if (kind == 15) {
            val context = primary as Context
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 128)
            val packageName = context.packageName
            val versionName = packageInfo.versionName
            val sdkVersion = Build.VERSION.SDK_INT
            val brand = Build.BRAND
            val model = Build.MODEL
            val languageTag = LocaleProvider.currentLocale().toLanguageTag()
            "$packageName/$versionName (Android; $sdkVersion; $brand; $model; $languageTag) com.qualeren.keyboard"
        } else {
            // Any other kind (22 from c()) renders annotation-like text: '@', then the canonical
            // class name, then the map entries joined by ", " inside parentheses, each formatted
            // by bi.j_2.s.
            val annotationClass = primary as Class<*>
            val values = secondary as Map<*, *>
            buildString {
                append('@')
                append(annotationClass.canonicalName)
                p_2.e1(values.entries, this, ", ", "(", ")", bi.j_2.s, 48)
            }
        }
    }

    fun resolveDefaultType(): h0_2 {
        // Kind 25 builds the type from the built-ins holder's module through f0_2.o0 with a
        // ModuleTypeFactory. Every other kind (28 from c()) takes the ResolverContext's module and
        // looks up the class id held in secondary.
        if (kind == 25) {
            val builtInsHolder = primary as o_2
            val module = builtInsHolder.b().a
            return f0_2.o0(module, lk.f_2.h, ModuleTypeFactory(secondary as am.u, builtInsHolder.b().a)).o()
        }
        return (primary as ResolverContext).module().k().j((secondary as vk.b_2).a).o()
    }
}
