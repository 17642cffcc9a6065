package app.recompose

import ai.tooltip.AiPrompt as PromptInput
import android.content.ClipboardManager
import app.core.model.EditorAccess
import app.core.model.KeyboardMarker
import app.themes.MultiLambda
import chat.PromptRepository
import chat.RateLimitResult
import chat.RateLimiter
import db.ContentPanelType
import events.EventBus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import logging.Logger
import storage.LocalStorage
import tracking.TooltipAnalytics as AnalyticsSink
import app.livescore.util.DisplayMetricsUtils

/**
 * Presentation seam over [PromptRepository.recompose].
 *
 * Orchestrates the loading / success / error flow for AI Recompose:
 *
 * 1. [sendRecompose]: sets loading, calls the repository and adds the result
 *    as a message on success. On failure it marks the last query as failed and
 *    queues a retry of the same input.
 * 2. [refreshState]: re-checks the [RateLimiter], runs the queued action once a
 *    limit has cleared and stores the result in [ScreenState.error].
 */
class RecomposeViewModel(
    // inject dependencies
    private val mainDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    internal val repository: PromptRepository,
    private val rateLimiter: RateLimiter,
    internal val localStorage: LocalStorage,
    @JvmField val navigator: KeyboardMarker,
    @JvmField val editor: EditorAccess,
    @JvmField val clipboardManager: ClipboardManager?,
    @JvmField val analytics: AnalyticsSink,
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the other coroutines in this scope.
     */
    @JvmField val scope = CoroutineScope(mainDispatcher + SupervisorJob())
    internal val viewModelScope get() = scope

    /** Where the tooltip retry runs. */
    @JvmField val dispatcher: CoroutineDispatcher = defaultDispatcher

    /** Where the screen's request work runs. */
    internal val backgroundContext: CoroutineDispatcher get() = defaultDispatcher

    /** Where the screen's rate-limit polling runs. */
    internal val pollingContext: CoroutineDispatcher get() = defaultDispatcher

    /** Current screen state. */
    private val _state = MutableStateFlow(ScreenState())

    internal val uiState: StateFlow<ScreenState> get() = _state

    /** Posts message list changes into [_state]. */
    internal val events = EventBus(_state)

    /** Action run once a rate limit has cleared. */
    private var pendingAction: suspend () -> Unit = {}

    /**
     * Sends an AI Recompose request.
     *
     * - Sets loading immediately and clears it when the request completes.
     * - Adds the result as a message on success.
     * - On failure, queues a retry of the same [input].
     */
    suspend fun sendRecompose(input: PromptInput) {
        // Clears any earlier retry first, so after a success no stale action can run when a limit
        // clears.
        pendingAction = {}
        setLoading(true)
        repository.recompose(input).fold(
            onSuccess = { response ->
                setLoading(false)
                events.addMessage(response)
                refreshState(false)
            },
            onFailure = {
                setLoading(false)
                DisplayMetricsUtils.prepare()
                Logger.warn()
                refreshState(true)
                pendingAction = { sendRecompose(input) }
            },
        )
    }

    /** Back to the empty screen state with no queued retry, for the next time the screen opens. */
    fun reset() {
        pendingAction = {}
        _state.value = ScreenState()
    }

    /**
     * Adds or removes the loading placeholder message and toggles
     * [ScreenState.submitEnabled].
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            // The empty message with Int.MIN_VALUE is the loading placeholder; removeLoading takes
            // it out again.
            events.addMessage(ContentPanelType.createMessage("", Int.MIN_VALUE, ""))
        } else {
            events.post(MultiLambda.DROP_TRAILING_LOADING)
        }
        // Submit stays disabled from the start of a request until its result arrives, which blocks
        // overlapping sends.
        _state.update { it.copy(submitEnabled = !loading) }
    }

    /**
     * Re-queries the [RateLimiter] and writes the resulting [LimitState] and,
     * when given, [retry] into [ScreenState.error].
     */
    internal suspend fun refreshState(retry: Boolean?) {
        // Allowed maps to null, meaning no unavailability; the when has no else, so a new
        // RateLimitResult subtype needs a branch here.
        val result = rateLimiter.checkLimit()
        val limitState = when (result) {
            RateLimitResult.Allowed -> null
            RateLimitResult.NoInternet -> LimitState.NO_INTERNET
            is RateLimitResult.SessionLimit -> LimitState.SESSION_LIMIT
        }
        // A limit that has just cleared runs the queued action
        if (_state.value.error.unavailability != null && limitState == null) {
            // Runs before the new state is written, so a queued sendRecompose still sees the old
            // unavailability and cannot trigger itself again from this check.
            pendingAction()
        }
        _state.update { state ->
            state.copy(
                error = state.error.copy(
                    lastQueryFailed = retry ?: state.error.lastQueryFailed,
                    unavailability = limitState,
                ),
            )
        }
    }
}
