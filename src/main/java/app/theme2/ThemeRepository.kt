/*
 * Keeps the keyboard's theme list and the user's selected theme, and downloads SDK themes and
 * imports them into the themes database. The selection lives in preferences under "selected-theme"
 * and "selected-theme-bordered". The resolved theme is cached in memory until selectTheme replaces
 * it. Downloads run on the io dispatcher and hand results back to the main scope, where update
 * listeners are called and errors go to onDownloadError. Downloaded themes are rebuilt from their
 * database entity on each loadThemeById call, while bundled ones come from the themes list filled
 * during construction.
 */
package app.theme2

import android.content.Context
import com.qualeren.keyboard.framework.themes.internal.database.ThemesDatabase
import com.qualeren.sdk.KeyboardTheme
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.MochaSdkException
import com.qualeren.sdk.SyncData
import jh.g0_2 as Moshi
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext
import logging.Logger
import oa.BuildUtils
import app.keyboard.config.ConfigStore as KeyboardConfigRepository
import app.themes2.BundledKeyboardTheme
import app.themes2.DefaultKeyboardTheme as DefaultThemeSettings
import app.themes2.DownloadableKeyboardTheme
import app.themes2.KeyboardTheme2
import app.themes2.KeyboardThemesRepository
import app.themes2.ThemeDownloadConnection
import app.themes2.KeyboardThemeResources as ThemeSettings
import app.livescore.util.isPortrait
import app.mocha.support.KeyboardSupport
import app.search.SearchEmitter

class ThemeRepository(
    @JvmField val context: Context,
    @JvmField val moshi: Moshi,
    private val preferences: ThemePreferences,
    @JvmField val database: ThemesDatabase,
    val kbConfigRepository: KeyboardConfigRepository,
    private val mainScope: CoroutineScope,
    @JvmField val ioDispatcher: CoroutineDispatcher
) : KeyboardThemesRepository {
    /**
     * Built from the io dispatcher alone, so coroutines launched here are not children of
     * mainScope and are not cancelled with it.
     */
    private val ioScope = CoroutineScope(ioDispatcher)
    /**
     * Called with no arguments: on the main scope from collectNewThemes and downloadSdkTheme, and
     * on the caller's thread from selectTheme.
     */
    private val updateListeners = mutableListOf<() -> Unit>()
    /**
     * Empty until ThemeListLoader fills it in init, so earlier calls find no bundled themes to
     * fall back to or to skip.
     */
    @JvmField var themes: List<BundledKeyboardTheme> = emptyList()
    /**
     * Only selectTheme overwrites it once set, so after the first resolution getSelectedTheme
     * ignores later preference changes made elsewhere.
     */
    private var cachedTheme: BundledKeyboardTheme? = null
    var onDownloadError: ((Throwable) -> Unit)? = null
    @JvmField var updateScope: vj.b_2? = null
    /**
     * An id is added before its network call and removed on import success or in onDownloadFailed,
     * so a repeated request for it is skipped in between.
     */
    private val downloadingIds = mutableSetOf<String>()
    var syncData: SyncData? = null

    companion object {
        /**
         * Returned when neither the stored id nor the bundled list yields a theme; its attributes
         * are loaded once, on first use of the companion.
         */
        val DEFAULT_THEME = BundledKeyboardTheme("Default", DefaultThemeSettings().apply { loadThemeAttributes() })
    }

    /**
     * Three jobs start at construction: new-theme detection and theme sync on the io dispatcher,
     * and, on the main scope, the bundled themes' load (ThemeListLoader), then selection loading.
     */
    init {
        ioScope.launch {
            collectNewThemes()
        }
        ioScope.launch {
            syncThemes()
        }
        mainScope.launch {
            // The list must load before observeSelection runs, because getSelectedTheme falls back
            // to the first bundled theme.
            ThemeListLoader(this@ThemeRepository).load()
            observeSelection()
        }
    }

    override fun addOnUpdateListener(onUpdate: () -> Unit) {
        updateListeners.add(onUpdate)
    }

    override fun removeOnUpdateListener(onUpdate: () -> Unit) {
        updateListeners.remove(onUpdate)
    }

    /** The bundled themes first, then the downloaded ones (GetThemeContinuation). */
    @Suppress("UNCHECKED_CAST")
    fun getThemeFlow(themeId: String): Maybe<BundledKeyboardTheme> = rxMaybe {
        withContext(ioDispatcher, GetThemeContinuation(this@ThemeRepository, themeId, null) as suspend CoroutineScope.() -> BundledKeyboardTheme)
    }

    fun downloadTheme(theme: DownloadableKeyboardTheme, connection: ThemeDownloadConnection?): Single<File> =
        rxSingle {
            withContext(ioDispatcher) {
                val tempFile = File.createTempFile("theme-", null, context.cacheDir)
                // Uses a connection for theme.url when none is given; the empty collect only
                // drives the download flow to its end, and an error thrown there fails the Single.
                // Nothing here deletes the temp file.
                ThemeDownloader(connection ?: ThemeDownloadConnection(theme.url))
                    .download(tempFile, theme.checksum, 1024)
                    .collect { }
                tempFile
            }
        }

    /** The keyboard panel's download: installs the theme (ThemeInstallRunner), emitting its progress, and completes once installed. */
    fun install(theme: DownloadableKeyboardTheme, connection: ThemeDownloadConnection): Observable<Float> =
        rxObservable(ioDispatcher) { ThemeInstallRunner(this@ThemeRepository, theme, connection).run(this) }

    /**
     * Installs a downloadable theme in the background (ThemeInstallRunner). Its progress, then its success or its
     * failure, reach updateScope on the main scope (ReportProgressContinuation, ReportSuccessContinuation,
     * NotifyErrorContinuation).
     */
    @Suppress("UNCHECKED_CAST")
    fun download(theme: DownloadableKeyboardTheme, connection: ThemeDownloadConnection) {
        ioScope.launch {
            try {
                // Looking the theme up first makes a missing SDK entry fail early, and the catch
                // below reports it like any other download error.
                val sdkTheme = MochaSdk.KeyboardThemes().getKeyboardTheme(theme.themeId)
                    ?: throw MochaSdkException("Keyboard theme is null")
                // The install runner writes progress into the channelFlow, and each value goes to
                // a SearchEmitter built with 2, this repository and the SDK theme.
                channelFlow<Float> { ThemeInstallRunner(this@ThemeRepository, theme, connection).run(this) }
                    .collect(SearchEmitter(2, this@ThemeRepository, sdkTheme))
                // Reached only when the whole flow completes without throwing.
                withContext(mainScope.coroutineContext, ReportSuccessContinuation(this@ThemeRepository, sdkTheme, null) as suspend CoroutineScope.() -> Unit)
            } catch (e: Exception) {
                withContext(mainScope.coroutineContext, NotifyErrorContinuation(this@ThemeRepository, theme.themeId, e, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /** Reports [theme]'s download progress to updateScope on the main scope (ReportProgressContinuation). */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateTheme(theme: KeyboardTheme, progress: Float) {
        withContext(mainScope.coroutineContext, ReportProgressContinuation(this, theme, progress, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Order: stored id in the database, then among bundled themes; with no stored id or no match,
     * the first bundled theme is used and its id replaces the stored one. Example: stored "ocean"
     * with no match and bundled ["a","b"] gives "a" and stores "a".
     */
    override fun getSelectedTheme(): BundledKeyboardTheme {
        cachedTheme?.let { return it }

        val selectedId = preferences.preferences.getString("selected-theme", null)
        val result = when {
            selectedId != null -> {
                // The database is checked first, so a downloaded theme wins over a bundled one
                // with the same id.
                loadThemeById(selectedId) ?: themes.find { it.themeId == selectedId }
            }
            else -> null
        } ?: themes.firstOrNull()?.also { theme ->
            preferences.preferences.edit().putString("selected-theme", theme.themeId).apply()
        }

        result?.let {
            cachedTheme = it
            return it
        }

        // Not cached, and preferences are left unchanged, so once themes has loaded the next call
        // resolves again.
        return DEFAULT_THEME
    }

    override fun getSelectedThemeSettings(): ThemeSettings = getSelectedTheme().resources

    fun currentTheme(): ThemeSettings = getSelectedThemeSettings()

    /**
     * True only when the build flag is on and the stored flag, false by default, is set.
     */
    override fun isSelectedThemeBordered(): Boolean =
        BuildUtils.borderedThemesEnabled && preferences.preferences.getBoolean("selected-theme-bordered", false)

    /**
     * Compares the raw stored id without resolving it to a theme.
     */
    override fun isSelectedTheme(theme: KeyboardTheme2): Boolean =
        preferences.preferences.getString("selected-theme", null) == theme.id

    override fun selectTheme(theme: BundledKeyboardTheme, bordered: Boolean) {
        // Two separate apply() edits; the cache is set and listeners run synchronously, so a
        // listener that calls getSelectedTheme already sees the new theme.
        preferences.preferences.edit().putBoolean("selected-theme-bordered", bordered).apply()
        preferences.preferences.edit().putString("selected-theme", theme.themeId).apply()
        BuildUtils.themeChanged = true
        cachedTheme = theme
        updateListeners.forEach { it() }
    }

    fun getNewThemes(): List<DownloadableKeyboardTheme> =
        loadDownloadableThemes().filter { database.themeDao().findById(it.themeId) == null }

    /** The SDK's version "4" themes, downloaded or not. */
    override fun loadDownloadableThemes(): List<DownloadableKeyboardTheme> =
        MochaSdk.KeyboardThemes().getAllKeyboardThemes()
            .filter { it.version == "4" }
            .map {
                // previewImage fills two argument positions.
                DownloadableKeyboardTheme(
                    it.id,
                    it.urls.iconImage,
                    it.urls.previewImage,
                    it.urls.previewImage,
                    it.urls.theme,
                    it.checksum,
                    it.createdAt,
                    it.name
                )
            }

    fun loadThemeById(id: String): BundledKeyboardTheme? {
        // Null when the id has no database row, which lets getSelectedTheme go on to the bundled
        // list.
        val downloaded = database.themeDao().findById(id) ?: return null
        val themeData = KeyboardSupport.themeFromEntity(downloaded)
        val appContext = context.applicationContext
        checkNotNull(appContext)
        // Orientation is read at call time, so the built theme matches the orientation of that
        // moment.
        val portrait = appContext.isPortrait()
        val imageLoader = ByteDrawableProvider(context, downloaded)
        val styleResolver = ThemeDrawables2(context, portrait, themeData, imageLoader)
        val settings = ThemePreview(themeData, styleResolver)
        // Attributes are loaded before wrapping, so the returned theme's resources are ready to
        // use.
        settings.loadThemeAttributes()
        return BundledKeyboardTheme(id, settings)
    }

    private suspend fun collectNewThemes() {
        // Listeners are told only when at least one SDK theme has no database row, and they run on
        // the main scope.
        if (getNewThemes().isNotEmpty()) {
            withContext(mainScope.coroutineContext) {
                updateListeners.forEach { it() }
            }
        }
    }

    private suspend fun syncThemes() = coroutineScope {
        // Themes are handled one at a time; each download and import finishes before the next
        // begins.
        for (theme in MochaSdk.KeyboardThemes().getAllKeyboardThemes()) {
            downloadSdkTheme(theme)
        }
    }

    private fun observeSelection() {
        // Called only to resolve and cache the selection once bundled themes are loaded, possibly
        // storing the first bundled id.
        getSelectedTheme()
    }

    suspend fun downloadSdkTheme(theme: KeyboardTheme) {
        val id = theme.id
        // Skip themes that are already downloading, bundled or stored in the database.
        val shouldDownload = id !in downloadingIds &&
            !themes.map { it.themeId }.contains(id) &&
            database.themeDao().findById(id) == null
        if (!shouldDownload) {
            return
        }
        // Returns before the id is marked or a temp file is created, so this exit leaves nothing
        // to clean up.
        val sdkTheme = MochaSdk.KeyboardThemes().getKeyboardTheme(id) ?: return
        downloadingIds.add(id)
        Logger.debug()
        val tempFile = File.createTempFile("theme-", null, context.cacheDir)
        var error: Throwable? = null
        val connection = ThemeDownloadConnection(theme.urls.theme)
        val downloader = ThemeDownloader(connection)
        downloader.download(tempFile, theme.checksum, 1024)
            .catch { error = it }
            .collect { }
        val failure = error
        if (failure != null) {
            onDownloadFailed(id, failure)
        } else {
            try {
                ThemeImporter(moshi, database).importTheme(sdkTheme, FileInputStream(tempFile))
                downloadingIds.remove(id)
                // Launched without waiting, so this method returns before listeners have run.
                mainScope.launch {
                    updateListeners.forEach { it() }
                }
                Logger.debug()
            } catch (e: Exception) {
                onDownloadFailed(id, e)
            }
        }
        // Reached after a download failure, an import failure and a success alike, since import
        // exceptions are caught above.
        tempFile.delete()
    }

    private fun onDownloadFailed(id: String, error: Throwable) {
        Logger.error()
        // Removing the id lets a later sync try this theme again; the error callback runs on the
        // main scope and is skipped when unset.
        downloadingIds.remove(id)
        mainScope.launch {
            onDownloadError?.invoke(error)
        }
    }
}
