/*
 * Shows quick-link search results in a RecyclerView list. Each entry must be a SearchResultItem
 * wrapping a QuickLink: getItemViewType maps it to the current layout mode's value,
 * onCreateViewHolder inflates one row layout into a TitleViewHolder, and onBindViewHolder fills
 * that row with title, padding, a click handler and a sized thumbnail. The mutable viewType field
 * is read on every type lookup.
 */
package com.qualeren.sdk.search.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import bindings.RateLimitOverlayBinding
import com.calsara.keyboard.features.mainApp.themes.themes.DelegatingFunction
import com.qualeren.sdk.MochaSdkException
import com.qualeren.sdk.QuickLink
import com.qualeren.sdk.internal.dpToPx
import com.qualeren.sdk.search.internal.theme.SearchThemeStyles
import com.qualeren.sdk.search.internal.viewholder.ThumbnailHelper
import com.qualeren.sdk.search.internal.viewholder.TitleViewHolder
import com.qualeren.sdk.widgets.Thumbnail
import com.redraw.keyboard.theme.newkeyboard2018.R
import diff.DiffCallback
import app.emoji.suggestions.BoundReferenceFunction
import listeners.QuickLinkClickListener

/**
 * A [RecyclerView] adapter that displays a list of quick links.
 */
internal class QuickLinkAdapter(
    val styles: SearchThemeStyles,
    val viewHolderHelper: ThumbnailHelper,
    val onLinkClick: DelegatingFunction,
    val onLinkImpression: BoundReferenceFunction
) : ListAdapter<SearchState, RecyclerView.ViewHolder>(DiffCallback(5)), ItemProvider {
    /**
     * Its value becomes every row's view type, but onCreateViewHolder accepts only type 0, so a
     * mode with any other value makes holder creation throw.
     */
    var viewType: QuickLinksLayoutMode = QuickLinksLayoutMode.UNSET

    override fun getItem2(position: Int): SearchState = getItem(position)

    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        if (item is SearchResultItem && item.result is QuickLink) {
            return viewType.value
        }
        // Any other entry, such as a result that is not a QuickLink, throws instead of getting a
        // type.
        throw MochaSdkException("Item type not allowed ${item::class.java}")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TitleViewHolder

        val item: SearchResultItem = currentList[position] as SearchResultItem
        val quickLink = item.result as QuickLink
        // The listener holds the link and its bind-time position and runs from the row's click
        // handler below.
        val itemClickListener = QuickLinkClickListener(this, quickLink, position)

        val binding = viewHolder.binding
        binding.textViewTitle.text = quickLink.title
        val textViewTitle = binding.textViewTitle
        // Only the top padding is replaced, using the holder's title margin resource, and the
        // other three sides keep their current values.
        val topPadding =
            viewHolder.itemView.resources.getDimensionPixelSize(viewHolder.titleMargin)
        textViewTitle.setPadding(
            textViewTitle.paddingLeft,
            topPadding,
            textViewTitle.paddingRight,
            textViewTitle.paddingBottom
        )
        binding.root.setOnClickListener { itemClickListener() }
        val imageView = binding.imageView
        val thumbnail = quickLink.thumbnail
        val thumbnailHelper = viewHolder.thumbnailHelper
        // The thumbnail's size is given by the digits after "w_" and "h_"
        val (width, height) = if (thumbnail != null) {
            Pair(
                thumbnail.substringAfter("w_").takeWhile { it.isDigit() }.toIntOrNull() ?: 0,
                thumbnail.substringAfter("h_").takeWhile { it.isDigit() }.toIntOrNull() ?: 0
            )
        } else {
            Pair(0, 0)
        }
        // The parsed sizes are in dp, so they are converted to pixels for the layout params but
        // passed unconverted to loadThumbnail.
        imageView.layoutParams.width = dpToPx(width)
        imageView.layoutParams.height = dpToPx(height)
        ThumbnailHelper.loadThumbnail(
            imageView,
            width,
            height,
            quickLink.thumbnail,
            Thumbnail.Shape.DEFAULT
        )

        // Runs on every bind, so a row that is bound again reports another impression.
        onLinkImpression(quickLink)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.mocha_view_holder_quick_link, parent, false)

        // missingId tracks the pending lookup so that the exception below names the first view not
        // found.
        var missingId = R.id.image_view
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view)
        if (imageView != null) {
            missingId = R.id.text_view_title
            val textViewTitle = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_title)
            if (textViewTitle != null) {
                val itemBinding =
                    RateLimitOverlayBinding(view as LinearLayout, imageView, textViewTitle, 25)
                // This parameter shadows the field, and the check runs only after both views are
                // found.
                if (viewType != 0) {
                    throw MochaSdkException("unexpected type $viewType")
                }
                return TitleViewHolder(itemBinding, styles, viewHolderHelper)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
