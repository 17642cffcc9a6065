/*
 * Maps an integer id to one value-producing routine, so a single function type can stand in for
 * many zero-argument suppliers. Each call to invoke runs the branch for the instance's id and
 * builds its result again; the class keeps no result between calls, and only instanceId persists
 * anything, to shared preferences. Callers that need one shared value must keep the result
 * themselves. The companion exposes prebuilt instances for most ids, and ids with no branch, such
 * as 29, fall through to a two-column vertical StaggeredGridLayoutManager.
 */
package app.di3

import android.os.Build
import android.preference.PreferenceManager
import android.provider.Settings
import android.webkit.WebSettings
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.webkit.WebViewFeature
import app.themes2.DefaultKeyboardTheme
import app.ads.player.MemoryTrimmer
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.redraw.keyboard.theme.newkeyboard2018.R
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okio.buffer
import okio.source

/**
 * Extending Lambda with arity 0 and implementing () -> Any? lets an instance be passed wherever a
 * zero-argument function is expected; the id is the only state and picks the branch.
 */
class ServiceFactory(val id: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            // Ids 16, 22 and 26 all go through createSdkModule, which yields a new
            // DependencyModule on each call.
            22, 16 -> createSdkModule()
            27 -> Unit
            28 -> MessageDigest.getInstance("MD5")
            20 -> {
                // Formats the current instant as yyyy-MM-dd in UTC, so devices in different time
                // zones get the same stamp at the same moment.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                simpleDateFormat.format(Date())
            }
            21, 13 -> Build.VERSION.RELEASE
            18 -> System.currentTimeMillis()
            // Ids 24 and 25 each build a new DefaultKeyboardTheme per call, so two invocations
            // never return the same object.
            24 -> DefaultKeyboardTheme()
            25 -> DefaultKeyboardTheme()
            26 -> createSdkModule()
            // os.arch can be absent, and then the literal "unknown" is returned instead of null.
            9 -> System.getProperty("os.arch") ?: "unknown"
            10 -> {
                val str = Build.BRAND
                // Only the first character is title-cased, using Locale.US so the result does not
                // depend on the device language; for example "brand" becomes "Brand".
                str.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString()
                }
            }
            11 -> Build.ID
            12 -> Build.MODEL
            0 -> instanceId()
            23 -> Unit
            17 -> {
                val dispatcher = Dispatchers.Main
                val job = s.a_2.d()
                // Yields a CoroutineScope whose context joins the main dispatcher with the job
                // from s.a_2.d().
                CoroutineScope(dispatcher + job)
            }
            8 -> SecureRandom()
            1 -> PreferenceManager.getDefaultSharedPreferences(AppContext.application())
            7 -> {
                val creator = x4.b_2.b
                // The safe cast passes null on when c4.b_2.a is not a z5.a_2, rather than
                // throwing.
                val creator2 = c4.b_2.a as? z5.a_2
                db.d_2(creator, creator2)
            }
            6 -> {
                val application = AppContext.application()
                val resources = application.resources
                val inputStream = resources.openRawResource(R.raw.omsdk_v1)
                val source = inputStream.source()
                val buffer = source.buffer()
                // use closes the buffered source, and with it the resource stream, even if reading
                // fails; the whole raw file is returned as one UTF-8 string.
                buffer.use {
                    it.readUtf8()
                }
            }
            2 -> WebSettings.getDefaultUserAgent(AppContext.application())
            3 -> {
                val nimbusConfig = CacheDataSource.Factory()
                val videoCacheConfig = DefaultHttpDataSource.Factory()
                videoCacheConfig.setUserAgent(NimbusPreferences.userAgent)
                nimbusConfig.setUpstreamDataSourceFactory(videoCacheConfig)
                val folder = File(AppContext.application().getCacheDir(), "nimbus-video-cache")
                // The evictor drops least recently used entries once the cache holds more than
                // 31457280 bytes.
                val cacheConfig = LeastRecentlyUsedCacheEvictor(31457280)
                val application = AppContext.application()
                val cache = StandaloneDatabaseProvider(application)
                val videoCache = SimpleCache(folder, cacheConfig, cache)
                nimbusConfig.setCache(videoCache)
                // With this flag, a failed cache read is skipped and the data is fetched from the
                // HTTP upstream instead.
                nimbusConfig.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                nimbusConfig
            }
            // The cast throws if primaryCacheLazy.value is not a CacheDataSource.Factory.
            4 -> DefaultMediaSourceFactory(MemoryTrimmer.primaryCacheLazy.value as CacheDataSource.Factory, DefaultExtractorsFactory())
            5 -> {
                // A failure while probing WebView support becomes false, so this branch always
                // returns a Boolean.
                val supplier = runCatching {
                    WebViewFeature.isFeatureSupported("WEB_MESSAGE_LISTENER")
                }
                supplier.getOrDefault(false)
            }
            19 -> {
                val str = UUID.randomUUID().toString()
                str.uppercase()
            }
            14, 15 -> createLogger()
            else -> StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
    }

    /**
     * Returns the id stored under "Nimbus-Instance-Id", creating and storing one on the first
     * call.
     */
    fun instanceId(): String {
        NimbusPreferences.getSharedPrefs()
        val instanceId = runCatching {
            val sharedPrefs = NimbusPreferences.getSharedPrefs()
            val cached = sharedPrefs.getString("Nimbus-Instance-Id", null)
            if (cached != null) {
                cached
            } else {
                // Derived from ANDROID_ID, or random when it cannot be read
                val deviceId = AppContext.application()
                    .let {
                        runCatching {
                            val id = Settings.Secure.getString(it.contentResolver, "android_id")
                            // nameUUIDFromBytes gives a name-based UUID, so the same ANDROID_ID
                            // always maps to the same value; a null id throws on toByteArray and
                            // the random fallback is used.
                            UUID.nameUUIDFromBytes(id.toByteArray(Charsets.UTF_8)).toString()
                        }.getOrDefault(UUID.randomUUID().toString())
                    }
                // apply writes asynchronously, so the value is returned before it reaches disk.
                NimbusPreferences.getSharedPrefs()
                    .edit()
                    .putString("Nimbus-Instance-Id", deviceId)
                    .apply()
                deviceId
            }
        }
        // If reading or writing preferences throws, a random UUID is returned without being saved,
        // so a later call may return a different id.
        return instanceId.getOrDefault(UUID.randomUUID().toString())
    }

    /**
     * Id 14 always yields a logger; any other id yields one only when c4.a_2.a is true, and null
     * otherwise.
     */
    fun createLogger(): z5.b_2? {
        val logger = when (id) {
            14 -> z5.b_2("Datadog", m4.b_2.h)
            else -> {
                if (c4.a_2.a) {
                    z5.b_2("DD_LOG", m4.b_2.g)
                } else null
            }
        }
        return logger
    }

    /**
     * Every branch calls the same constructor, so the result does not vary with the id.
     */
    fun createSdkModule(): com.qualeren.sdk.di.DependencyModule {
        val module = when (id) {
            16 -> com.qualeren.sdk.di.DependencyModule()
            22 -> com.qualeren.sdk.di.DependencyModule()
            else -> com.qualeren.sdk.di.DependencyModule()
        }
        return module
    }

    companion object {
        /**
         * Ids 5 and 7 have no entry here; they are reached only by constructing ServiceFactory
         * with those ids directly.
         */
        @JvmField val instanceIdProvider = ServiceFactory(0)
        @JvmField val defaultLayoutProvider = ServiceFactory(29)
        @JvmField val defaultPreferencesProvider = ServiceFactory(1)
        @JvmField val userAgentProvider = ServiceFactory(2)
        @JvmField val videoCacheProvider = ServiceFactory(3)
        @JvmField val mediaCacheProvider = ServiceFactory(4)
        @JvmField val omsdkScriptProvider = ServiceFactory(6)
        @JvmField val secureRandomProvider = ServiceFactory(8)
        @JvmField val osArchProvider = ServiceFactory(9)
        @JvmField val deviceBrandProvider = ServiceFactory(10)
        @JvmField val buildIdProvider = ServiceFactory(11)
        @JvmField val deviceModelProvider = ServiceFactory(12)
        @JvmField val osVersionProvider = ServiceFactory(13)
        @JvmField val loggerProvider = ServiceFactory(14)
        @JvmField val logcatLoggerProvider = ServiceFactory(15)
        @JvmField val mochaSdkProvider = ServiceFactory(16)
        @JvmField val coroutineDispatcherProvider = ServiceFactory(17)
        @JvmField val clockProvider = ServiceFactory(18)
        @JvmField val uuidProvider = ServiceFactory(19)
        @JvmField val dateStampProvider = ServiceFactory(20)
        @JvmField val buildReleaseProvider = ServiceFactory(21)
        @JvmField val mochaSdkFactory = ServiceFactory(22)
        @JvmField val emptyProvider = ServiceFactory(23)
        @JvmField val sessionProvider = ServiceFactory(24)
        @JvmField val sessionFactory = ServiceFactory(25)
        @JvmField val sdkFactory = ServiceFactory(26)
        @JvmField val md5DigestProvider = ServiceFactory(28)
        @JvmField val md5Provider = ServiceFactory(27)
    }
}
