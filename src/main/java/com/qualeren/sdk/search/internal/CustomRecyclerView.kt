/*
 * Hosts the search list and exposes its on-screen rows to a QA dump. Outside the layout editor it
 * takes a SearchViewModel from the search widget's provider. While the view is attached,
 * ItemPosition entries keyed by BRANDS and SUGGESTIONS sit in the QA repository cache, and
 * detaching removes them. collectViewPositions walks the visible adapter positions, keeps holders
 * matching the requested type, records each row's screen rectangle with a name and target, and
 * writes the list to a file.
 */
package com.qualeren.sdk.search.internal

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualeren.sdk.internal.repository.qa.QaDumpReceiver
import com.qualeren.sdk.internal.repository.qa.QaViewPosition
import com.qualeren.sdk.internal.repository.qa.QaViewList
import com.qualeren.sdk.internal.repository.qa.QaViewType
import com.qualeren.sdk.search.internal.viewholder.BrandViewHolder
import com.qualeren.sdk.search.internal.viewholder.SuggestionViewHolder
import com.qualeren.sdk.search.internal.vm.SearchViewModel
import java.net.URLEncoder
import ime.MochaIMEHolder

class CustomRecyclerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?,
) : RecyclerView(context, attrs, 0) {

    /**
     * Never set in edit mode, which is why the attach and detach hooks return early there.
     */
    internal lateinit var viewModel: SearchViewModel

    init {
        if (!isInEditMode) {
            viewModel = MochaIMEHolder.searchWidget.viewModelProvider.get() as SearchViewModel
        }
    }

    companion object {

        @JvmStatic
        // Records the on-screen bounds of the visible brand or suggestion rows for the QA dump.
        fun collectViewPositions(view: CustomRecyclerView, viewType: QaViewType) {
            val views = QaViewList(viewType.tag)
            val location = IntArray(2)
            // Both casts assume a LinearLayoutManager and throw for any other layout manager.
            for (i in (view.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()..(view.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()) {
                // Positions without a holder are skipped.
                val viewHolder = view.findViewHolderForAdapterPosition(i) ?: continue
                if ((viewType == QaViewType.BRANDS && viewHolder is BrandViewHolder) ||
                        (viewType == QaViewType.SUGGESTIONS && viewHolder is SuggestionViewHolder)) {
                    viewHolder.itemView.getLocationOnScreen(location)
                    val x = location[0].toFloat()
                    val y = location[1].toFloat()
                    val left = x
                    // Right and bottom add the child's own width and height to its screen origin;
                    // a row at x 100 with width 300 spans 100 to 400.
                    val right = x + viewHolder.itemView.width
                    val top = y
                    val bottom = y + viewHolder.itemView.height
                    // Both stay null when the holder's brand or suggestion is null.
                    var name: String? = null
                    var target: String? = null
                    if (viewType == QaViewType.BRANDS && viewHolder is BrandViewHolder) {
                        name = viewHolder.brand?.shortName
                        target = viewHolder.brand?.link?.url
                    } else if (viewType == QaViewType.SUGGESTIONS && viewHolder is SuggestionViewHolder) {
                        name = viewHolder.suggestion?.text
                        val suggestion = viewHolder.suggestion
                        if (suggestion != null) {
                            val viewModel = view.viewModel
                            val suggestionText = suggestion.text
                            val suggestionRouter = viewModel.serviceLocator.routers.suggestionRouter
                            // A null template leaves the target null.
                            val urlTemplate = suggestionRouter.clientConfigLoader.getClientConfig().suggestionUrl
                            if (urlTemplate != null) {
                                // URLEncoder encodes spaces as plus signs, so the suggestion "red
                                // shoes" replaces %suggestion% with red+shoes.
                                target = urlTemplate.replace("%suggestion%", URLEncoder.encode(suggestionText, "UTF-8"))
                            }
                        }
                    }
                    // Screen coordinates started as ints, so converting back loses nothing.
                    views.viewPositions.add(QaViewPosition(name, target, left.toInt(), top.toInt(), right.toInt(), bottom.toInt()))
                }
            }
            // The file is written even when no row matched.
            views.saveToFile(view.context)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        (viewModel.serviceLocator.qaRepository as QaDumpReceiver).cache[QaViewType.BRANDS] = ItemPosition(this, 0)
        (viewModel.serviceLocator.qaRepository as QaDumpReceiver).cache[QaViewType.SUGGESTIONS] = ItemPosition(this, 1)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isInEditMode) return

        (viewModel.serviceLocator.qaRepository as QaDumpReceiver).cache.remove(QaViewType.BRANDS)
        (viewModel.serviceLocator.qaRepository as QaDumpReceiver).cache.remove(QaViewType.SUGGESTIONS)
    }
}
