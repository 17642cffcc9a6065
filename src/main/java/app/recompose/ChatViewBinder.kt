/*
 * Builds and tears down the chat view shown in the keyboard area, wiring a JalbedorTextAdapter and
 * the view model's state into an inflated ChatViewBinding. reset inflates and styles the binding,
 * starts collecting uiState on the binder's own scope, and shows the root through the keyboard
 * views handler. It also launches the prompt and polling coroutines on the view model's scope.
 * dismiss undoes this: it releases list items, stops pending list work, removes the keyboard
 * content, cancels the binder scope and clears the binding. The binding field is null outside a
 * reset–dismiss pair, so every use of it goes through a null-safe call.
 */
package app.recompose

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import bindings.RateLimitOverlayBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import tracking.AnalyticsHelper as ChatAnalytics
import analytics.AnalyticsEventType
import app.chatitem.JalbedorTextRecyclable
import app.core.model.ImeViewLayoutManager as KeyboardViewsHandler
import app.core.model.ToolbarController
import app.core.model.ViewsHandler
import app.utils.LinkNavigator
import storage.LocalStorage
import app.tooltip.SpacingItemDecoration
import app.tooltip.JalbedorTextAdapter
import app.ui.binding2.ChatViewBinding
import app.livescore.util.DisplayMetricsUtils.layoutInflater
import app.view.tintBackground
import ai.tooltip.AiPrompt
import com.qualeren.sdk.internal.dpToPx
import com.redraw.keyboard.theme.newkeyboard2018.R
import com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChatViewBinder(
    mainDispatcher: CoroutineDispatcher,
    linkNavigator: LinkNavigator,
    private val viewsHandler: ViewsHandler,
    @JvmField val tooltipViewModel: RecomposeViewModel,
    private val styles: ChatStyles,
    private val context: Context,
    @JvmField val tooltipTask: AiPrompt?,
    private val analytics: ChatAnalytics,
    storage: LocalStorage,
) : ToolbarController {
    /**
     * SupervisorJob keeps a failing child from cancelling its siblings; dismiss cancels this
     * scope, which ends the uiState collection started in reset.
     */
    private val scope = CoroutineScope(mainDispatcher + SupervisorJob())
    @JvmField var binding: ChatViewBinding? = null
    private val viewModel get() = tooltipViewModel

    /**
     * Item callbacks are forwarded through TooltipAction and TooltipEntryHandler with this binder,
     * while copy and paste clicks do nothing.
     */
    @JvmField val adapter = JalbedorTextAdapter(
        styles = styles,
        linkNavigator = linkNavigator,
        onRecomposeClicked = { TooltipAction(this, 0).invoke() },
        onTextSelected = { entry -> TooltipEntryHandler(this, 0).invoke(entry) },
        onMessageClicked = { entry -> TooltipEntryHandler(this, 1).invoke(entry) },
        onCopyClicked = {},
        onPasteClicked = {},
        scrollToBottom = { TooltipAction(this, 1).invoke() },
        translationState = tooltipTask,
        storage = storage
    )

    override fun getCategory() = AnalyticsEventType.CHAT

    override fun dismiss() {
        (binding?.list as JalbedorTextChatView?)?.let { list ->
            // Let every attached item release its resources before the list is torn down.
            list.children
                .map { list.getChildViewHolder(it) }
                .filterIsInstance<JalbedorTextRecyclable>()
                .forEach { it.release() }
            // Stops the pending height animation and the settle callback so that neither runs
            // against a list whose adapter is about to be cleared.
            list.heightAnimator?.cancel()
            list.mainHandler.removeCallbacks(list.settleRunnable)

            list.adapter = null
        }
        (viewsHandler as KeyboardViewsHandler).removeKeyboardContent()
        // Ends the uiState collection; the coroutines launched on the view model's scope in reset
        // are not children of this scope and are not cancelled here.
        scope.cancel()
        binding = null
        viewModel.reset()

    }

    override fun reset() {
        val inflater = layoutInflater(context)
        binding = ChatViewBinding.inflate(inflater).apply {
            (root as View).background = styles.keyboardBackgroundStyles.backgroundDrawable()
            (charCounter as TextView).setTextColor(styles.colorScheme.textColor())
            (topErrorText as TextView).setText(R.string.jalbedor_text_error_generic)
            // Tints the input background with the text color at a tenth of its alpha, e.g. opaque
            // alpha 255 gives 255 * 10 * 0.01 = 25.5, truncated to 25.
            val textColor = styles.colorScheme.textColor()
            (inputBackground as View).tintBackground(
                ColorUtils.setAlphaComponent(textColor, (Color.alpha(textColor) * 10 * 0.01f).toInt())
            )
            (list as JalbedorTextChatView).apply {
                this.viewsHandler = this@ChatViewBinder.viewsHandler
                expandListener = null
                collapseListener = null
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 8.dpToPx()
                }
                addItemDecoration(
                    SpacingItemDecoration(
                        context,
                        2
                    )
                )
                adapter = this@ChatViewBinder.adapter
                layoutManager = LinearLayoutManager(context)
                requestDisallowInterceptTouchEvent(true)
            }
            (rateLimitOverlay as RateLimitOverlayBinding).apply {
                root.setBackgroundColor(styles.colorScheme.overlayColor())
                icon.setColorFilter(styles.colorScheme.overlayContentColor())
                message.setTextColor(styles.colorScheme.overlayContentColor())
            }
            (input as View).visibility = View.GONE
            (dragBar as View).visibility = View.GONE
            (bottomError as View).visibility = View.GONE
        }

        // Each state emission re-enables the list's dismiss button before handing the state to the
        // renderer.
        viewModel.uiState
            .onEach { vs ->
                (binding?.list as JalbedorTextChatView?)?.dismissButtonEnabled = true
                app.ui.EventHandlerAdapter(this@ChatViewBinder, 9).renderChatState(vs)
            }
            .launchIn(scope)

        binding
            ?.root
            ?.let { view ->
                (viewsHandler as KeyboardViewsHandler).showKeyboardContent(view as View)
            }
        // reset requires a non-null tooltipTask; the !! throws otherwise, after the view has
        // already been shown.
        val task = tooltipTask!!
        // Runs the prompt on the background context: its fetched message is added, then a
        // recompose is sent.
        viewModel.viewModelScope.launch(viewModel.backgroundContext) {
            tooltipHideContinuation(viewModel = viewModel, task = task)
        }
        // Polls refreshState once a second until this coroutine is cancelled.
        viewModel.viewModelScope.launch(viewModel.pollingContext) {
            repeatingRefreshContinuation(viewModel = viewModel, it = this)
        }
        analytics.showJalbedorTextEvent()
    }
}
