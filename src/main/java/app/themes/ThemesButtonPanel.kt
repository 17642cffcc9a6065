/*
 * Runs the theme list panel. It inflates the list layout, lays the entries out in a grid whose
 * direction follows screen orientation, and pushes new item lists into ThemesAdapter through
 * DiffUtil. It also shows styled error and no-internet banners and hands a chosen theme to the
 * theme picker. themesAdapter is lateinit and read by submitItems, so it must be assigned from
 * outside before that call. Banner colors are read from ThemeStyles each time a banner is shown.
 */
package app.themes

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.core.model.ButtonListenerRegistry
import app.core.model.ImeViewLayoutManager
import app.core.model.LifecycleListenerRegistry
import app.core.model.ViewsHandler
import app.themes.databinding.MochaThemesButtonListBinding
import app.themes.model.StyledItem
import themes.ThemeItem as ThemeEntry
import app.livescore.ui.ThemeStyles
import app.themes2.BundledKeyboardTheme
import app.livescore.util.isPortrait
import app.livescore.util.themedLayoutInflater as layoutInflater
import app.utils.loadDrawable
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesDiffCallback
import themepicker.ThemePickerView
import com.redraw.keyboard.theme.newkeyboard2018.R

class ThemesButtonPanel(
    context: Context,
    @JvmField val viewsHandler: ViewsHandler,
    @JvmField val lifecycleOwner: ButtonListenerRegistry,
    val themePicker: ThemePickerView,
    @JvmField val styles: ThemeStyles
) :
    ThemesPanel {

    lateinit var themesAdapter: ThemesAdapter
    lateinit var presenter: ThemesPresenter
    /**
     * Declared before the init block so Kotlin creates it before init sets the background and the
     * close listener. The layout is inflated without a parent.
     */
    @JvmField val binding = MochaThemesButtonListBinding.inflate(
        context.layoutInflater(), null, false
    )

    init {
        binding.root.background = styles.backgroundStyles.createDrawable()

        // Closing only hides the error window; showBadFeedback makes it visible again.
        binding.closeError.setOnClickListener {
            binding.errorWindow.visibility = View.GONE
        }
    }

    @JvmField val networkCallback = NetworkStateListener(this)

    override var listener: ThemeItem? = null

    fun configureGridLayout() {
        // The span count is a resource integer, so it can differ per configuration. In horizontal
        // orientation the spans become rows instead of columns.
        val spanCount = binding.theItems.context.resources.getInteger(
            R.integer.mocha_themes_button_list_span_count
        )
        // Orientation: 1 = vertical, 0 = horizontal
        val lm = GridLayoutManager(
            binding.theItems.context,
            spanCount,
            if (binding.theItems.context.isPortrait()) 1 else 0,
            false
        )
        binding.theItems.layoutManager = lm
        binding.theItems.requestLayout()
    }

    // Re-attaches the adapter while keeping the saved scroll state, then rebuilds the grid
    fun restoreRecyclerState(panel: ThemesButtonPanel) {
        val rv = panel.binding.theItems
        val adapter = rv.adapter
        val lm = rv.layoutManager
        // Null when no layout manager is set. The state is captured before the adapter is assigned
        // again.
        val savedState = lm?.onSaveInstanceState()

        rv.adapter = adapter
        rv.layoutManager?.onRestoreInstanceState(savedState)


        panel.configureGridLayout()
    }

    fun submitItems(
        items: List<StyledItem>
    ) {
        // Stopping the scroll first keeps a running fling from acting on positions the update is
        // about to change.
        binding.theItems.stopScroll()

        val callback = themesAdapter.items.let {
            ThemesDiffCallback(it, 2, items)
        }
        val diffResult = DiffUtil.calculateDiff(callback)

        // The new list must be in place before dispatchUpdatesTo, because the adapter answers
        // getItemCount and binds from items while it applies the notifications.
        themesAdapter.items = items

        diffResult.dispatchUpdatesTo(themesAdapter)
    }

    fun showBadFeedback() {
        val binding = binding

        binding.errorWindow.visibility = View.VISIBLE

        val styles = styles

        val errorBackgroundColor = styles.colors().errorBackgroundColor()
        val errorBackground = loadDrawable(
            styles.context,
            R.drawable.mocha_kb_feedback_message_bad_background_shape
        )
        // A color of 0 leaves the drawable with its own color. Every tint in this class follows
        // the same rule.
        if (errorBackgroundColor != 0) {
            errorBackground.setTint(errorBackgroundColor)
        }
        binding.errorWindow.background = errorBackground


        val errorTextColor = styles.colors().errorTextColor()
        binding.errorText.setTextColor(errorTextColor)
        // The icon and the close button reuse the error text color, so all parts of the banner
        // match.
        val errorIconColor = styles.colors().errorTextColor()
        val errorBadIcon = loadDrawable(
            styles.context,
            R.drawable.mocha_kb_feedback_bad_type_icon
        )
        if (errorIconColor != 0) {
            errorBadIcon.setTint(errorIconColor)
        }
        binding.errorText.setCompoundDrawablesWithIntrinsicBounds(
            errorBadIcon,
            null,
            null,
            null
        )


        val errorCloseColor = styles.colors().errorTextColor()
        val errorClose = loadDrawable(
            styles.context,
            R.drawable.mocha_kb_feedback_messages_all_close_type_icon
        )
        if (errorCloseColor != 0) {
            errorClose.setTint(errorCloseColor)
        }
        binding.closeError.setImageDrawable(errorClose)
    }

    
    fun showNoInternet(value: Boolean) {
        // Visibility follows value, but the text, colors and icons below are applied again on
        // every call, even when the bar is hidden.
        binding.noInternet.visibility = if (value) View.VISIBLE else View.GONE

        val binding = binding

        binding.noInternetText.text =
            binding.noInternetText.context.getString(R.string.mocha_themes_button_no_internet_connection)

        val styles = styles
        binding.noInternetText.setTextColor(
            styles.colors().noticeTextColor()
        )


        val noInternetIconColor = styles.colors().noticeTextColor()
        val noInternetDrawable = loadDrawable(
            styles.context,
            R.drawable.mocha_kb_error_connection_type_icon
        )
        if (noInternetIconColor != 0) {
            noInternetDrawable.setTint(noInternetIconColor)
        }
        binding.noInternetText.setCompoundDrawablesWithIntrinsicBounds(
            noInternetDrawable,
            (null as Drawable?),
            (null as Drawable?),
            (null as Drawable?)
        )


        // Separator color keeps 10% of the base color's alpha
        val separatorBaseColor = styles.colors().separatorColor()
        // For example, a base alpha of 255 gives 255 * 10 * 0.01 = 25.5, which truncates to 25;
        // the RGB channels are kept.
        val noInternetShapeColor = ColorUtils.setAlphaComponent(
            separatorBaseColor,
            (Color.alpha(separatorBaseColor) * 10 * 0.01f).toInt()
        )
        val noInternetShapeDrawable = loadDrawable(
            styles.context,
            R.drawable.mocha_kb_error_bar_separator_shape
        )
        // If the result is 0, for instance a black base color whose alpha is below 10 and
        // truncates to 0, no tint is applied.
        if (noInternetShapeColor != 0) {
            noInternetShapeDrawable.setTint(noInternetShapeColor)
        }
        binding.leftBg.background = noInternetShapeDrawable
    }

    fun selectTheme(theme: ThemeEntry) {
        val picker = themePicker

        // bound acts as a guard: while it stays set, later calls return here.
        if (picker.bound) return

        (viewsHandler as ImeViewLayoutManager).removeFullScreenView()


        // Set before inflating, so a repeated call made during setup already returns early.
        picker.bound = true
        picker.inflate()

        // Only bundled themes are accepted here; any other theme type makes this cast throw
        // ClassCastException.
        val keyboardTheme =
            (theme.theme as BundledKeyboardTheme)

        (picker.lifecycleOwner as LifecycleListenerRegistry).addLifecycleListener(picker)
        // The picker is registered as a lifecycle listener before its presenter starts with the
        // chosen theme and the picker itself.
        picker.presenter.start(keyboardTheme, picker)
    }
}
