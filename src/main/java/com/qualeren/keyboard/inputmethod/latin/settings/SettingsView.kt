/*
 * Builds the keyboard's settings screen. The binding is inflated and themed at construction.
 * show() places it in the keyboard area, registers the lifecycle listener and attaches a new
 * SettingItemAdapter; clearView() undoes those steps and restores the input connection. Assigning
 * items rebinds the list. The inner holder classes wrap the row bindings that SettingItemAdapter
 * creates and fills, and the picker holder also carries a replaceable action.
 */
package com.qualeren.keyboard.inputmethod.latin.settings

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.u
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView
import com.qualeren.sdk.internal.framework.database.ItemInputViewBinding
import com.qualeren.sdk.internal.framework.database.ItemLinkViewBinding
import com.qualeren.sdk.internal.framework.database.MochaSettingsViewBinding
import com.redraw.keyboard.theme.newkeyboard2018.R
import app.livescore.util.DisplayMetricsUtils.layoutInflater
import app.core.model.ButtonListenerRegistry
import app.core.model.EditorAccess
import app.core.model.ImeEditorConnection
import app.core.model.ImeViewLayoutManager
import app.core.model.LifecycleListenerRegistry
import app.core.model.ViewsHandler
import pickerviews.ItemPickerViewBinding
import app.provider.ThemedDrawables
import views.ItemHeaderViewBinding

@Suppress("UNUSED")
class SettingsView(
    @JvmField val context: Context,
    @JvmField val viewsHandler: ViewsHandler,
    @JvmField val editor: EditorAccess,
    val lifecycleOwner: ButtonListenerRegistry,
    @JvmField val styles: ThemedDrawables
) : SettingsContract.View {
    /**
     * Must be assigned before first use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var presenter: SettingsContract.Presenter

    /**
     * Inflated once per SettingsView with no parent; the root joins the keyboard only in show().
     */
    val binding = MochaSettingsViewBinding.inflate(
        layoutInflater(context)
    )

    init {
        binding.root.background = styles.backgroundStyles.createDrawable()

        // drag bar is tinted with 30% of the theme text color's alpha
        val textColor = styles.theme.keyboardTextColor
        // Scales the text colour's own alpha by 30% and keeps its RGB: alpha 255 gives 255 × 30 ×
        // 0.01 = 76.5, truncated to 76.
        val dragBarColor =
            ColorUtils.setAlphaComponent(textColor, (Color.alpha(textColor) * 30 * 0.01f).toInt())
        binding.dragBar.background =
            ContextCompat.getDrawable(styles.appContext, R.drawable.mocha_screen_drag_bar)!!.mutate().let {
                // A result of 0, fully transparent black, leaves the drawable untinted.
                if (dragBarColor != 0) {
                    it.setTint(dragBarColor)
                }
                it
            }
    }

    val lifecycleListener = SettingsLifecycleListener(this)

    override var items: List<SettingItemData> = emptyList()
        set(value) {
            field = value
            with(binding.settingsRecyclerView) {
                // Clearing the pool drops spare holders so none from the old list are reused.
                // Before show() sets an adapter, only the pool is cleared.
                recycledViewPool.clear()
                adapter?.notifyDataSetChanged()
            }
        }

    override fun show() {
        val viewsHandler = viewsHandler as ImeViewLayoutManager

        viewsHandler.removeFullScreenView()

        // push to ime keyboard-view
        viewsHandler.showKeyboardContent(binding.root)

        (lifecycleOwner as LifecycleListenerRegistry).addLifecycleListener(lifecycleListener)

        // initialize the recycler-view
        with(binding.settingsRecyclerView) {
            // The layout manager is set and setup(viewsHandler) is run before the adapter is
            // attached, and every show() creates a new adapter.
            layoutManager = ExpandableRecyclerView.ControlScrollLinearLayoutManager(context)

            setup(viewsHandler)

            expandListener = null
            collapseListener = null

            adapter = SettingItemAdapter(this@SettingsView)
        }
    }

    override fun hideLoading() {
        // Posted, so hiding runs from the view's message queue after the current work rather than
        // inside this call.
        binding.root.post(HideLoadingRunnable(binding, this))
    }

    /**
     * Reverses show(). The list is reset and the lifecycle listener unregistered. Then the views
     * are brought to front, the input connection is restored, and the keyboard content and
     * full-screen view are removed.
     */
    override fun clearView() {
        (binding.settingsRecyclerView).reset()

        (lifecycleOwner as LifecycleListenerRegistry).removeLifecycleListener(lifecycleListener)

        val viewsHandler = viewsHandler as ImeViewLayoutManager
        viewsHandler.bringViewsToFront()
        (editor as ImeEditorConnection).restoreInputConnection()
        viewsHandler.removeKeyboardContent()
        viewsHandler.removeFullScreenView()
    }

    inner class SettingPickerItem(val binding: ItemPickerViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Starts as PickerDefaultAction; PickerCancelAction replaces it with an empty lambda.
         */
        var submitAction: () -> Unit = PickerDefaultAction
    }

    inner class SettingChevronLink(val binding: ItemLinkViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SettingLink(val binding: ItemLinkViewBinding) : RecyclerView.ViewHolder(binding.root)

    inner class SettingInputItem(@JvmField val binding: ItemInputViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SettingSwitchItemPref(val binding: u) :
        RecyclerView.ViewHolder(binding.a as View)

    inner class SettingSwitchItemLang(val binding: u) :
        RecyclerView.ViewHolder(binding.a as View)

    inner class SettingHeader(val binding: ItemHeaderViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read in pixels for each header holder; the adapter applies them with COMPLEX_UNIT_PX.
         */
        val titleFontSize =
            context.resources.getDimension(R.dimen.mocha_settings_screen_title_size)
        val itemTextFontSize =
            context.resources.getDimension(R.dimen.mocha_settings_item_language_header_item_text_size)
    }
}
