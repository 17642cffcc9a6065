/*
 * Wires the AI text feature for one keyboard host out of the app graph. The storage, database,
 * network client and repositories are each built lazily on first use and then shared by everything
 * this component hands out. The toolbar button comes from editorProvider, and its Editor opens
 * chat panels built by chatScreen. The tooltip bar's result screen gets a new view model from its
 * provider on each get, while the chat repository provider returns the one lazy instance each
 * time. coreComponent must be an AppComponent, because the context, analytics, session manager and
 * page opener are all read through that cast.
 */
package ai

import android.content.ClipboardManager
import android.content.Context
import app.core.model.ButtonState
import app.core.model.KeyboardHost
import app.domain.RateLimiter as DomainRateLimiter
import app.keyboard.styles.ColorBackgroundStyles
import app.recompose.ChatScreenPresenter
import app.recompose.ChatStyles
import app.recompose.JalbedorTextViewModel
import app.theme2.ThemeRepository
import hooks.ScreenHook
import tasks.Dispatcher
import app.recompose.ContextHolder
import app.recompose.RecomposeViewModel
import app.settings.ContextComponent
import chat.ChatRepository
import chat.ChatSessionManager
import chat.PromptRepository
import chat.RateLimiter
import chat.TooltipProvider
import com.jalbedor.tappatext.data.db.JalbedorTextDatabase
import com.squareup.moshi.Moshi
import completion.CompletionApi
import completion.CompletionRepository
import injection.AppComponent
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import storage.DatabaseFactory
import storage.LocalStorage
import tracking.AnalyticsHelper
import tracking.TooltipAnalytics

/**
 * The AI text plug-in's object graph for one keyboard host: the completion API, the chat database
 * and repositories, and what the tooltip bar and the toolbar button take from them.
 */
class JalbedorTextComponent(val coreComponent: ContextComponent, val host: KeyboardHost) {
    /**
     * This initializer runs at construction, so a core component that is not an AppComponent fails
     * with ClassCastException right away.
     */
    private val appContext: Context = (coreComponent as AppComponent).appContext
    /**
     * This is a getter, so analytics is read from the app component on each use rather than kept.
     */
    private val analytics get() = (coreComponent as AppComponent).keyboardAnalytics
    private val localStorage by lazy { LocalStorage(appContext) }
    /**
     * The one session manager is shared by the tooltip provider, the chat repository and every
     * view model made here.
     */
    private val sessionManager by lazy { ChatSessionManager(localStorage, g7.TimeProvider(), analytics) }

    /**
     * The database is opened on first access, and the rate limiter and chat repository share this
     * single instance.
     */
    private val database: JalbedorTextDatabase by lazy {
        DatabaseFactory.databaseBuilder(appContext, JalbedorTextDatabase::class.java, "jalbedor_text").build()
    }

    /**
     * One Moshi instance serves both the Retrofit converter and the repository, so both parse with
     * the same adapters.
     */
    private val completionRepository: CompletionRepository by lazy {
        val moshi = Moshi.Builder().build()
        val api = Retrofit.Builder()
            .baseUrl(COMPLETION_BASE_URL)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(CompletionApi::class.java)
        CompletionRepository(api, analytics, TooltipAnalytics(localStorage, analytics), moshi)
    }

    /**
     * The tooltip provider, the result screen's view model and each chat view model share this
     * limiter; chat view models get it wrapped in the domain RateLimiter.
     */
    private val rateLimiter by lazy { RateLimiter(database, appContext, Dispatchers.IO, localStorage) }

    private val tooltipProvider by lazy {
        TooltipProvider(appContext, completionRepository, localStorage, Dispatchers.IO, rateLimiter, sessionManager, TooltipAnalytics(localStorage, analytics))
    }

    private val chatRepository: ChatRepository by lazy {
        ChatRepository(completionRepository, localStorage, Dispatchers.IO, database, ContextHolder(appContext), sessionManager, analytics)
    }

    /**
     * Each get builds a new Editor. chatScreen is passed as a reference, so a panel is only built
     * when the button opens one.
     */
    @JvmField
    val editorProvider: Provider<Editor> = Provider { Editor(host, ::chatScreen) }

    /** The chat panel, a new one for each opening (its dismiss cancels its view model's scope); it marks [button] active while shown. */
    private fun chatScreen(button: ButtonState): ChatScreenPresenter {
        // Each call makes a new view model, so every chat panel starts fresh while the repository,
        // session manager and rate limiter carry over between panels.
        val core = coreComponent as AppComponent
        return ChatScreenPresenter(
            host.viewsHandler, ScreenHook { button.setActive(true) }, ScreenHook { button.setActive(false) },
            JalbedorTextViewModel(Dispatchers.Main, Dispatchers.Default, chatRepository, DomainRateLimiter(rateLimiter), analytics, sessionManager),
            Dispatcher(Dispatchers.Main), host.editor, core.pageOpener(),
            ChatStyles(appContext, core.sessionManager, ColorBackgroundStyles(core.sessionManager as ThemeRepository)),
            appContext, appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?, localStorage,
        )
    }

    /** The view model of the tooltip bar's result screen. */
    @JvmField
    val jalbedorTextRepositoryProvider: Provider<RecomposeViewModel> = Provider {
        // A new view model is built on each get. The clipboard cast allows null if the system
        // returns no clipboard service.
        RecomposeViewModel(
            Dispatchers.Main,
            Dispatchers.Default,
            PromptRepository(completionRepository, localStorage, rateLimiter, sessionManager, tooltipProvider),
            rateLimiter,
            localStorage,
            host.navigator,
            host.editor,
            appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?,
            TooltipAnalytics(localStorage, analytics),
        )
    }

    /**
     * Unlike the other two providers, this one returns the same lazy chat repository every time.
     */
    @JvmField
    val textActionsRepositoryProvider: Provider<ChatRepository> = Provider { chatRepository }

    /**
     * Each call makes a new helper over the shared local storage and the current analytics.
     */
    fun jalbedorTextService(): AnalyticsHelper = AnalyticsHelper(localStorage, analytics)

    companion object {
        /** The completion API's host is a placeholder; the stand-in server answers it. */
        const val COMPLETION_BASE_URL = "https://completion.example/"
    }
}
