/*
 * Shows the expand button's nested buttons as a grid of keyboard content and keeps that grid in
 * step with their state. reset() opens the screen: it posts an analytics event, marks the expand
 * button and screen state as expanded and visible, builds the RecyclerView and subscribes to each
 * nested button. dismiss() undoes those steps. While open, the presenter stays registered with the
 * registry, so onReset() can rebuild the grid or clear the screen.
 */
package app.emoji.panel

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import analytics.KeyboardAnalytics

import app.model.StickerAdapter
import app.core.model.ButtonListenerRegistry
import app.core.model.ButtonState
import app.core.model.KeyboardMarker
import app.core.model.LifecycleListener
import app.core.model.ScreenNavigator
import app.core.model.ToolbarController
import app.core.model.ViewsHandler

import app.internal.RateLimitOverlayBinding as TaggedHolder
import com.redraw.keyboard.theme.newkeyboard2018.R

class ExpandedButtonsPresenter(
    private val expandButton: NestedButtonsItem,
    private val themeProvider: TaggedHolder,
    val context: Context,
    private val panel: ViewsHandler,
    private val registry: ButtonListenerRegistry,
    private val controller: KeyboardMarker,
    private val expandedButtonScreenState: ToggleState,
    val analytics: Analytics,
    val keyboardAnalytics: KeyboardAnalytics,
) : ToolbarController, LifecycleListener {

    /**
     * Set only between reset() and dismiss(), so every use goes through a safe call.
     */
    private var buttonList: RecyclerView? = null

    /**
     * Runs on any nested button's change and redraws the whole grid, not just the changed item.
     */
    private fun refreshButtons() {
        buttonList?.adapter?.notifyDataSetChanged()
    }

    override fun getCategory(): AnalyticsEventType {
        return AnalyticsEventType.EXPANDED_BUTTONS;
    }

    override fun reset() {
        analytics.postEvent(
            AnalyticsEvent.create(
                AnalyticsEventType.EXPANDED_BUTTONS,
                null
            ), false
        )

        expandButton.isExpanded = true;
        expandButton.notifyStateChanged(1)
        expandedButtonScreenState.isVisible = true;
        val keyboardContent = LayoutInflater.from(context).inflate(R.layout.mocha_expanded_buttons, null, false)
        buttonList = keyboardContent.findViewById<RecyclerView>(R.id.buttons)
        buttonList!!.run {
            background = themeProvider.background.createDrawable();

            // The column count comes from a resource, so it can differ by configuration; onReset()
            // reads it again.
            layoutManager = GridLayoutManager(context, resources.getInteger(R.integer.mocha_expanded_buttons_in_a_row_count));
            adapter = StickerAdapter(this@ExpandedButtonsPresenter, expandButton.getNestedButtons());
        }

        panel.showKeyboardContent(keyboardContent);

        expandButton.getNestedButtons().forEach { b: ButtonState ->
            b.observe(::refreshButtons)
        }
        registry.addLifecycleListener(this);
    }

    override fun dismiss() {
        expandedButtonScreenState.isVisible = false;
        expandButton.isExpanded = false
        expandButton.notifyStateChanged(1)

        panel.removeKeyboardContent()
        // Clearing the reference makes later refreshButtons() and onReset() calls skip the removed
        // view.
        buttonList = null;
        expandButton.getNestedButtons().forEach { b: ButtonState ->
            b.removeListener(::refreshButtons)
        }
        registry.removeLifecycleListener(this);
    }

    override fun onReset() {
        // With no nested buttons left there is nothing to show, so the controller, cast to
        // ScreenNavigator, clears the screen.
        if (expandButton.getNestedButtons().isEmpty()) {
            (controller as ScreenNavigator).clear();
        } else {
            expandButton.getNestedButtons().forEach { b: ButtonState ->
                // Remove before add to avoid duplicates
                b.removeListener(::refreshButtons)
                b.observe(::refreshButtons)
            }
            // Runs only while the grid is shown: the span count is read again and a fresh adapter
            // replaces the old one over the current nested buttons.
            buttonList?.let {
                val lm = it.layoutManager as GridLayoutManager;
                lm.setSpanCount(it.resources.getInteger(R.integer.mocha_expanded_buttons_in_a_row_count))
                it.adapter = StickerAdapter(this, expandButton.getNestedButtons());
            }
        }
    }

    /**
     * The remaining lifecycle callbacks need no work here.
     */
    override fun onInit() {
    }

    override fun onFinish() {
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }
}
