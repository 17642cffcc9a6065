package app.livescore

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.utils.ToastHelper as Disposable
import logging.Logger
import schedulers.SchedulerProvider
import app.core.model.ButtonState
import app.core.model.EditorAccess
import app.core.model.LifecycleListener
import errors.ErrorHandler
import app.extensions.date
import app.extensions.isEnded
import app.extensions.isFloatingKeyboard
import app.extensions.isLive
import app.extensions.isTodayOrLater
import app.extensions.now
import javax.inject.Provider
import network.connectivity.ConnectivityListener
import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView
import com.qualeren.keyboard.livescore.api.model.Fixture
import com.qualeren.keyboard.livescore.api.model.LiveMatchModel
import com.qualeren.keyboard.livescore.api.repository.LiveScoreRepository as LiveScoreRepo
import com.qualeren.keyboard.livescore.api.repository.LiveScoreSocketRepository as LiveScoreSocketRepo
import com.redraw.keyboard.theme.newkeyboard2018.R
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import app.livescore.MatchFilter as ExpandedButtonScreenState
import livescore.LiveScoreViewContract as ViewModelFactory

/**
 * Presenter for the live score keyboard panel: reset binds and styles a LiveScoreView and starts
 * loading, dismiss undoes that, setTab filters the stored fixtures into the list adapter, and
 * socket updates are merged into those fixtures through handleMatchUpdate.
 */
class LiveScorePresenter(
    private val errorPresenter: ErrorHandler,
    private val schedulers: SchedulerProvider,
    private val networkObserver: ConnectivityListener,
    private val viewProvider: Provider<ViewModelFactory>,
    val editor: EditorAccess,
    val context: Context,
    val analytics: Analytics,
    val socketRepo: LiveScoreSocketRepo,
    ioDispatcher: CoroutineDispatcher,
    val liveScorePreferences: LiveScorePreferenceCache,
    val liveScoreRepo: LiveScoreRepo,
    private val messagePresenter: Disposable,
) : LiveScoreNavigationState, LifecycleListener {
    /**
     * Must be assigned before reset, dismiss or refresh runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var button: ButtonState
    @JvmField var view: ViewModelFactory? = null
    /**
     * Null until fixtures are loaded; setTab treats null as an empty list, and handleMatchUpdate
     * replaces entries in place.
     */
    var fixtures: MutableList<Fixture>? = null
    /**
     * Changed only through setTab, and handleMatchUpdate re-applies the current value to redraw
     * after a socket update.
     */
    var tab: ExpandedButtonScreenState? = null
        private set
    /**
     * Assigned MAIN in reset and refined by setTab, so calling getCategory before reset throws.
     */
    lateinit var latestAnalyticsScreen: AnalyticsEventType

    /**
     * Cleared in dismiss; a cleared CompositeDisposable still takes new subscriptions, so the
     * next reset can add to it again.
     */
    private val disposables = CompositeDisposable()
    /**
     * SupervisorJob keeps one failed child from cancelling the others; dismiss cancels its children,
     * and the next reset launches in it again.
     */
    val scope = CoroutineScope(ioDispatcher + SupervisorJob())
    /**
     * refresh sets Loading; dismiss and onSocketError set it back to None.
     */
    @JvmField var loadState = LoadState.None
    /**
     * -1 means no position; refresh hands the value to the preferences only while the badge count
     * is exactly 1, then clears it.
     */
    var lastPosition: Int = -1

    override fun getCategory(): AnalyticsEventType = latestAnalyticsScreen

    /**
     * The view is fully configured and stored in view before refresh starts loading, and the
     * connectivity subscription is added last so dismiss can clear it.
     */
    override fun reset() {
        latestAnalyticsScreen = LiveScoreScreens.MAIN
        analytics.postEvent(AnalyticsEvent.fromScreen(latestAnalyticsScreen, null), false)
        button.setVisible(true)
        val v = viewProvider.get()

        // The provider returns the contract type, so this cast throws ClassCastException for any
        // other implementation.
        with(v as LiveScoreView) {
            presenter = this@LiveScorePresenter

            val binding = binding
            viewsHandler.showKeyboardContent(binding.root)
            lifecycleOwner.addLifecycleListener(lifecycleListener)

            // Tint the background of the match list drag handle area
            // with the livescore accent color.
            val liveScoreStyles = liveScoreStyles
            val tint = liveScoreStyles.theme.accentColor

            /** Changes the opacity of the color to 30 percent of its alpha */
            val alpha: Int =
                ColorUtils.setAlphaComponent(tint, (Color.alpha(tint) * 30 * 0.01f).toInt())
            ContextCompat.getDrawable(
                liveScoreStyles.context,
                R.drawable.mocha_livescore_draggable_view
            )!!.apply {
                // Compares the whole packed color, not just its alpha, so the drawable keeps its
                // own color only when the result is 0, i.e. transparent black.
                if (alpha != 0) setTint(alpha)
                binding.draggableView.background = this
                binding.draggableView.run {
                    // Hide the draggable view if the keyboard enters in docking mode.
                    visibility =
                        if (isFloatingKeyboard(this.context)) View.VISIBLE
                        else View.INVISIBLE
                }
            }

            binding.fixturesRecyclerView.run {
                viewsHandler = this@with.viewsHandler
                expandListener = null
                collapseListener = null
                // When the keyboard is docked the list scrolls horizontally; when it is floating
                // the manager's default orientation is kept.
                layoutManager =
                    ExpandableRecyclerView.ControlScrollLinearLayoutManager(this@with.context).apply {
                        if (!isFloatingKeyboard(this@with.context)) {
                            orientation = LinearLayoutManager.HORIZONTAL
                            reverseLayout = false
                        }
                    }

                adapter = resultsObserver.value
                visibility = View.VISIBLE
            }
        }

        view = v

        refresh()

        val disposable =
            networkObserver.observeConnectivity().observeOn(schedulers.io())
                .subscribe({ }, { errorPresenter.showError(it) })
        disposables.add(disposable)
    }

    /**
     * Undoes reset: clears subscriptions, hides the button, detaches the view and stops coroutines
     * and the socket.
     */
    override fun dismiss() {
        disposables.clear()

        button.setVisible(false)
        loadState = LoadState.None

        (view as? LiveScoreView)?.let {
            it.viewsHandler.removeKeyboardContent()
            it.lifecycleOwner.removeLifecycleListener(it.lifecycleListener)
        }
        view = null

        // Cancels only the children, not the SupervisorJob, so the scope can still launch after
        // the next reset.
        scope.coroutineContext.cancelChildren(CancellationException("Detached Presenter"))

        socketRepo.closeSocket()
    }

    override fun onInit() {
        // no-op
    }

    override fun onStart() {
        // no-op
    }

    override fun onResume() {
        // no-op
    }

    override fun onPause() {
        // no-op
    }

    override fun onStop() {
        // no-op
    }

    override fun onDestroy() {
        // no-op
    }

    override fun onReset() {
        // no-op
    }

    override fun onFinish() {
        // no-op
    }

    /**
     * Collects until the socket flow ends; distinctUntilChanged drops an emission equal to the
     * previous one. CancellationException is an Exception, so cancellation from dismiss also
     * reaches onSocketError.
     */
    suspend fun connectSocket(position: Int) {
        try {
            socketRepo.startSocket()
                .distinctUntilChanged { old, new -> old == new }
                .collect(SocketResponseHandler(position, 0, this))
        } catch (error: Exception) {
            onSocketError(error)
        }
    }

    suspend fun onSocketError(e: Throwable?) {
        Logger.debug("Socket connection: Error occurred: ${e?.message}")
        // loadState is written on the main dispatcher, matching the other writers that run on the
        // UI path.
        withContext(Dispatchers.Main) {
            loadState = LoadState.None
        }
    }

    /**
     * A match that has ended with status "FT" closes the socket, but the method still goes on to
     * the live check; any match not reported live is not merged.
     */
    suspend fun handleMatchUpdate(match: LiveMatchModel) {
        if (match.match?.isEnded() == true && match.match?.status == "FT") {
            Logger.debug("Socket connection: Ended match")
            socketRepo.closeSocket()
        }

        if (match.match?.isLive() != true) {
            return
        }

        Logger.debug("Socket connection: Updated UI")

        val liveFixture = match.match!!
        // Fixtures are matched by liveId, and the copy keeps the competition, aggregate and stage
        // fields of the stored fixture; with no match those fields become null.
        val existing = fixtures?.firstOrNull { it.liveId == liveFixture.liveId }
        val updated = liveFixture.copy().apply {
            competitionId = existing?.competitionId
            competition = existing?.competition
            aggregate = existing?.aggregate
            stage = existing?.stage
        }

        fixtures?.let { fixtures ->
            val index = fixtures.indexOf(existing)
            if (index != -1) {
                fixtures[index] = updated
            }
        }

        // setTab touches views, so it runs on Main. The removal timer then gets the seconds from
        // now until the match date plus 30: a date 90 s ahead gives 120, one 600 s past gives
        // -570, and no date gives 1.
        withContext(Dispatchers.Main) {
            tab?.let { setTab(it) }
        }

        // Seconds until the match start, plus a margin of 30 seconds
        socketRepo.scheduleOrUpdateRemovalTimer(
            liveFixture.date()?.let { (it.time - now().time) / 1000 + 30 } ?: 1L
        )
    }

    /**
     * Rebuilds the adapter list from fixtures by the tab's ordinal: ordinal 0 filters, ordinal 1
     * picks past results, and any other ordinal leaves the list empty, which shows the empty-state
     * text.
     */
    fun setTab(tab: ExpandedButtonScreenState) {
        this.tab = tab
        // Keeps the current screen name and swaps in the tab's analytics name.
        this.latestAnalyticsScreen = AnalyticsEventType(latestAnalyticsScreen.screenName, tab.analyticsName)
        val list = ArrayList<Fixture>()
        when (tab.ordinal) {
            0 -> {
                for (fixtures: Fixture in fixtures ?: emptyList()) {
                    // Keeps a fixture that is not ended, or is today or later, or has status
                    // "Postp."; only ended, earlier, non-postponed fixtures are dropped.
                    if (!(fixtures.isEnded() && !fixtures.isTodayOrLater() && fixtures.status != "Postp.")) {
                        list.add(fixtures)
                    }
                }
            }

            1 -> {
                // The first fixture today or later, in list order, is excluded from the results
                // even when it has ended.
                val next = fixtures?.firstOrNull { it.isTodayOrLater() }
                val ended = ArrayList<Fixture>()
                for (fixtures in fixtures ?: emptyList()) {
                    // Skip the "next" match
                    if ((fixtures.isEnded() && fixtures.status != "Postp.") && fixtures.liveId != next?.liveId
                    ) {
                        ended.add(fixtures)
                    }
                }
                // Newest first; compareByDescending puts fixtures whose date is null last.
                list.addAll(ended.sortedWith(compareByDescending<Fixture> { it.date() }))
            }
        }

        // The empty state still clears the adapter, so no fixtures from an earlier tab stay on
        // screen.
        if (list.isEmpty()) {
            (view as? LiveScoreView)?.let {
                // If there are no matches for the current tab selected,
                // we show an empty view with appropriate message for empty fixtures.
                with(it.resultsObserver.value) {
                    // this@with labels the inner with, so this sets the adapter's fixtures, not
                    // the presenter's.
                    this@with.fixtures = emptyList<Fixture>()
                    refresh()
                }

                with(it.binding.noUpcomingMatchesText) {
                    visibility = View.VISIBLE
                    text =
                        if (tab == ExpandedButtonScreenState.UPCOMING)
                            context.getString(R.string.mocha_livescore_no_upcoming_matches)
                        else context.getString(R.string.mocha_livescore_no_past_matches)
                }
            }
        } else {
            // Reset the visibility of the
            // recycler view and noUpcomingMatchesText for empty state
            (view as? LiveScoreView)?.let {
                // Undoes an earlier empty state, which showed the text and may leave the list
                // hidden.
                with(it.binding) {
                    fixturesRecyclerView.visibility = View.VISIBLE
                    noUpcomingMatchesText.visibility = View.GONE
                }
            }

            (view as? LiveScoreView)?.let {
                // The filter is set before the fixtures and refresh, so the adapter redraws with
                // both already updated.
                it.resultsObserver.value.selectedFilter = tab
                it.resultsObserver.value.fixtures = list
                it.resultsObserver.value.refresh()
            }
        }
    }

    /**
     * Clears a single pending badge, resets lastPosition, marks loading and starts FixturesLoader
     * in scope.
     */
    fun refresh() {
        with(button) {
            // Only a count of exactly 1 is cleared; other counts are left as they are.
            if (notificationCount == 1) {
                notificationCount = 0
                notifyChanged()
                liveScorePreferences.setLiveScoreUnseenUpdatePosition(lastPosition, false)
            }
        }
        lastPosition = -1
        loadState = LoadState.Loading

        scope.launch {
            // Launched in scope, so dismiss cancels an unfinished load.
            FixturesLoader(this@LiveScorePresenter).load()
        }
    }
}
