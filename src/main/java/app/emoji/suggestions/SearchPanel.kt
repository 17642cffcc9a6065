/*
 * Base for a keyboard search panel whose results appear in the RecyclerView named vibes. A
 * subclass calls attach first, which stores the real adapter and layout manager, sets visibility
 * by orientation and applies theme colors. setupResultList can then put the placeholder adapter on
 * the list. Results arrive through postResults or submitItems, which swap in the stored adapter on
 * first use and hand it the list. The binding, preview frame and placeholder objects are each
 * built lazily once and shared by every method.
 */
package app.emoji.suggestions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.n0_2
import app.styles.BackgroundStyles
import app.core.model.EditorAccess
import app.core.model.ImeViewLayoutManager
import app.core.model.ViewsHandler
import app.livescore.util.DisplayMetricsUtils
import app.common.LongClickHandler
import app.injection.ApiEnums
import binding.VibesBinding as SearchBinding
import com.redraw.keyboard.theme.newkeyboard2018.R
import shimmer.KeyboardBackgroundDrawables
import shimmer.ShimmerAdapter

internal abstract class SearchPanel(
    val context: Context,
    val viewsHandler: ViewsHandler,
    val editor: EditorAccess,
    val styles: KeyboardBackgroundDrawables,
    val backgroundStyles: BackgroundStyles,
    val handler: Handler,
    val longClickHandler: LongClickHandler,
) {
    /**
     * Built on first access; every later use of binding reads this same instance.
     */
    private val bindingHolder by lazy {
        BindingViewFactory(this, 0).invoke() as SearchBinding
    }
    /**
     * Kept as a Lazy rather than a delegate so callers such as the search code read .value and
     * create the frame on demand.
     */
    @JvmField val previewFrameHolder = lazy {
        BindingViewFactory(this, 1).invoke() as FrameLayout
    }
    /**
     * The placeholder adapter and layout manager are held so that repeated setupResultList calls
     * reuse the same instances.
     */
    private val adapterHolder by lazy {
        ShimmerAdapter()
    }
    private val layoutManagerHolder by lazy {
        LinearLayoutManager(context)
    }

    val binding: SearchBinding
        get() = bindingHolder

    abstract val hintResource: Int
    abstract val expandedHeight: Int
    abstract val backgroundColor: () -> Any?
    abstract val dragBarColor: () -> Any?
    abstract val resultsSource: () -> Any?
    lateinit var contentPreviewList: RecyclerView
    lateinit var emptyContentPreview: LinearLayout
    lateinit var adapter: RecyclerView.Adapter<*>
    lateinit var vibesLayoutManager: RecyclerView.LayoutManager

    abstract fun applyStyles()

    abstract fun selectItem(position: Int)

    abstract fun showSuggestions(items: List<*>)

    abstract fun onResults(items: List<*>)

    abstract fun createItem(type: EmojiPanelMode): RecyclerView.Adapter<*>

    /**
     * Points the list at the placeholder adapter, configured with the given icon and tint and a
     * no-results text.
     */
    fun setupResultList(placeholderIcon: Drawable, placeholderTint: Int) {
        val vibes = binding.vibes
        vibes.adapter = adapterHolder
        vibes.layoutManager = layoutManagerHolder
        adapterHolder.emptyIcon = placeholderIcon
        adapterHolder.emptyTextRes = R.string.mocha_vibes_search_no_results
        adapterHolder.emptyTint = placeholderTint
        // Halts any scroll carried over from earlier content and drops the touch listener.
        vibes.stopScroll()
        vibes.setOnTouchListener(null)
    }

    companion object {
        // Scrolls only when the item is not completely visible
        @JvmStatic
        fun scrollToPositionIfHidden(position: Int, list: RecyclerView) {
            // The cast fails with ClassCastException unless the list uses a LinearLayoutManager.
            val manager = list.layoutManager as LinearLayoutManager
            val last = manager.findLastCompletelyVisibleItemPosition()
            val current = manager.findFirstCompletelyVisibleItemPosition()
            // Example: items 3 to 7 fully visible, position 9 scrolls and position 5 does nothing;
            // with no fully visible item both ends are -1, so any position from 0 up scrolls.
            if (current > position || position > last) {
                list.smoothScrollToPosition(position)
            }
        }
    }

    // Runs right away once the list is laid out, otherwise after the next layout pass
    fun postResults(items: List<*>) {
        val runnable = Runnable {
            submitItems(items)
        }
        // A zero width or height means no layout yet, so the items captured in the runnable are
        // submitted from the handler's queue.
        if (binding.vibes.height <= 0 || binding.vibes.width <= 0) {
            handler.post(runnable)
            return
        }
        runnable.run()
    }

    // The first results replace the placeholder list with the panel's own adapter and layout
    fun submitItems(items: List<*>) {
        val vibes = binding.vibes
        // Reference check, so the adapter and layout manager are swapped only on the first submit
        // and later submits keep the current ones.
        if (vibes.adapter !== adapter) {
            vibes.adapter = adapter
            vibes.layoutManager = vibesLayoutManager
        }
        submitToAdapter(items)
    }

    fun submitToAdapter(items: List<*>) {
        // Any adapter that is neither n0_2 nor a ListAdapter fails the cast with
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        when (val listAdapter = adapter) {
            is n0_2 -> listAdapter.submitList(items)
            else -> (listAdapter as ListAdapter<Any?, *>).submitList(items)
        }
    }

    fun attach(adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager) {
        val root = binding
        // In landscape the search box and input are hidden; back and clear buttons always start
        // hidden.
        root.searchFieldBox.visibility = if (!DisplayMetricsUtils.isLandscape(context)) View.VISIBLE else View.GONE
        root.searchBackButton.visibility = View.GONE
        root.search.visibility = if (!DisplayMetricsUtils.isLandscape(context)) View.VISIBLE else View.GONE
        root.searchClear.visibility = View.GONE
        this.adapter = adapter
        this.vibesLayoutManager = layoutManager
        binding.search.setHint(hintResource)
        longClickHandler.bind(binding.vibes, dragBarColor)
        applyStyles()
        // viewsHandler must be an ImeViewLayoutManager or this cast throws.
        val layoutHandler = viewsHandler as ImeViewLayoutManager
        // The height is read before the panel content is shown, and that value is what gets passed
        // on and added below.
        val keyboardHeight = layoutHandler.keyboardHeight
        layoutHandler.showKeyboardContent(binding.root)
        ApiEnums.setSuppressed(layoutHandler, keyboardHeight)
        // Example: expandedHeight 600 and keyboardHeight 300 give a maximum of 900.
        binding.vibes.setMaxExpandHeight(expandedHeight + keyboardHeight)
        val styled = binding
        val dragBar = styled.dragBar
        val themeColor = styles.themeColors.textColor
        // Drag bar uses the theme color at 30% of its alpha
        val c2 = ColorUtils.setAlphaComponent(themeColor, (Color.alpha(themeColor) * 30 * 0.01f).toInt())
        val styleContext = styles.context
        val dragBarDrawable = ContextCompat.getDrawable(styleContext, R.drawable.mocha_screen_drag_bar)!!
            .mutate()
            .also { if (c2 != 0) it.setTint(c2) }
        dragBar.background = dragBarDrawable
        styled.root.background = backgroundStyles.createDrawable()
        val outlineDrawable = ContextCompat.getDrawable(styleContext, R.drawable.mocha_vibes_search_field)!!
        outlineDrawable.setTint(Color.WHITE)
        styled.searchFieldBox.background = outlineDrawable
        styled.search.setTextColor(Color.BLACK)
        styled.search.setHintTextColor(Color.BLACK)
        val clearTint = styles.themeColors.toolbarItemsColor
        val clearDrawable = ContextCompat.getDrawable(styleContext, R.drawable.mocha_vibes_search_clear)!!
        // A zero toolbar color leaves the clear icon with its own colors.
        if (clearTint != 0) {
            clearDrawable.setTint(clearTint)
        }
        styled.searchClear.setImageDrawable(clearDrawable)
        previewFrameHolder.value.background = styles.keyboardBackgroundStyles.createDrawable()
    }
}
