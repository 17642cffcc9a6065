/*
 * Turns a list of SearchState entries into four kinds of RecyclerView rows: brand, suggestion,
 * product and a separator for the idle entry. getItemViewType gives each entry a code from 1 to 4.
 * onCreateViewHolder inflates the binding and holder for that code. onBindViewHolder then picks
 * its branch by the holder's class and reads the entry again from currentList at the same
 * position. Brand and product rows record an analytics impression on every bind. An entry or code
 * outside these four throws MochaSdkException.
 */
package com.qualeren.sdk.search.internal

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.qualeren.sdk.Brand
import com.qualeren.sdk.MochaSdkException
import com.qualeren.sdk.Product
import com.qualeren.sdk.Suggestion
import com.qualeren.sdk.internal.withAlpha
import com.qualeren.sdk.search.internal.theme.SearchThemeStyles
import com.qualeren.sdk.search.internal.viewholder.BrandViewHolder
import com.qualeren.sdk.search.internal.viewholder.ProductViewHolder
import com.qualeren.sdk.search.internal.viewholder.SuggestionViewHolder
import com.qualeren.sdk.search.internal.viewholder.TextViewHolder
import com.qualeren.sdk.search.internal.viewholder.ThumbnailHelper
import com.qualeren.sdk.widgets.Thumbnail
import diff.DiffCallback

/**
 * Shows mocha search results.
 *
 * Each result has a item view type defined
 * 1. [Brand] type list
 * 2. [Suggestion] type list
 * 3. [Product] type list
 * 4. [SearchState.Idle] type list
 *
 * Next, each result has different layout by its item view type
 * 1. Brand view binds mocha_view_holder_search_brand and [BrandViewHolder]
 * 2. Suggestion view binds mocha_view_holder_search_suggestion and [SuggestionViewHolder]
 * 3. Product view binds mocha_view_holder_search_product and [ProductViewHolder]
 * 4. Idle type binds mocha_view_holder_separator and [TextViewHolder]
 */
class SearchListAdapter(val styles: SearchThemeStyles) :
    ListAdapter<SearchState, RecyclerView.ViewHolder>(DiffCallback(5)), ItemProvider {

    /**
     * Exposes ListAdapter's protected getItem through ItemProvider, so code holding only the
     * interface can read the entry at a position.
     */
    override fun getItem2(position: Int): SearchState {
        return getItem(position)
    }

    override fun getItemViewType(position: Int): Int {
        // The codes returned here must match the branches in onCreateViewHolder. For example, an
        // item wrapping a Product gets 3, which becomes a ProductViewHolder. A SearchResultItem
        // with any other result type, or any other SearchState, throws.
        val item = currentList[position]
        return when {
            item is SearchResultItem && item.result is Brand -> 1
            item is SearchResultItem && item.result is Product -> 3
            item is SearchResultItem && item.result is Suggestion -> 2
            item is IdleState -> 4
            else -> throw MochaSdkException("Item type not specified $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by holder class rather than view type. Each cast to
        // SearchResultItem depends on getItemViewType having given codes 1 to 3 only to such
        // items.
        when (holder) {
            is BrandViewHolder -> {
                (currentList[position] as SearchResultItem).run {
                    // Holders are recycled, so every field stored on the holder is overwritten on
                    // each bind and none may be left over from an earlier row.
                    holder.brand = castToBrand()
                    holder.keywords = searchKeywords
                    with(holder.binding) {
                        textViewTitle.text = castToBrand().shortName
                        textViewTitle.setTextColor(holder.styles.getTextColor())
                        textViewSubtitle.text = castToBrand().site
                        textViewSubtitle.setTextColor(holder.styles.getTextColor().withAlpha(50))
                        // The same thumbSize is used for width and height. The image comes from
                        // the first thumbnail, or null when the list is null or empty.
                        ThumbnailHelper.loadThumbnail(
                            imageView,
                            holder.thumbnailHelper.thumbSize,
                            holder.thumbnailHelper.thumbSize,
                            castToBrand().thumbnails?.firstOrNull(),
                            Thumbnail.Shape.CIRCLE
                        )
                    }
                    // This runs on every bind, so a row that scrolls off and back on is counted
                    // again.
                    holder.viewModel.serviceLocator.routers.brandRouter.analytics.recordImpression(
                        "brand",
                        castToBrand().id
                    )
                }
            }

            is ProductViewHolder -> {
                (currentList[position] as SearchResultItem).run {
                    holder.product = castToProduct()
                    with(holder.binding) {
                        textViewTitle.text = castToProduct().shortName
                        textViewTitle.setTextColor(holder.styles.getTextColor())
                        textViewSubtitle.text = castToProduct().site
                        textViewSubtitle.setTextColor(holder.styles.getTextColor().withAlpha(50))
                        // Products load their single logo, where brands take the first entry of a
                        // thumbnails list.
                        ThumbnailHelper.loadThumbnail(
                            imageView,
                            holder.thumbnailHelper.thumbSize,
                            holder.thumbnailHelper.thumbSize,
                            castToProduct().logo,
                            Thumbnail.Shape.CIRCLE
                        )
                    }
                    holder.viewModel.serviceLocator.routers.productRouter.analytics.recordImpression(
                        "product",
                        castToProduct().id
                    )
                }
            }

            is SuggestionViewHolder -> {
                (currentList[position] as SearchResultItem).run {
                    // This cast depends on view type 2 being given only to Suggestion results.
                    val suggestion = result as Suggestion
                    holder.suggestion = suggestion
                    holder.query = searchText
                    holder.binding.textView.setTextColor(holder.styles.getTextColor())
                    val text = suggestion.text
                    val query = holder.query
                    // the part after the typed query gets the span
                    holder.binding.textView.text = if (text != null && query != null) {
                        val builder = SpannableStringBuilder(text)
                        // Example: text "coffee shop" and query "Cof" match with case ignored, so
                        // the bold span runs from 3 to 11 and covers "fee shop". If the text does
                        // not start with the query, it is shown without bold.
                        if (text.startsWith(query, ignoreCase = true)) {
                            // 34 is the flag value passed to setSpan; Typeface.BOLD is the style
                            // argument.
                            builder.setSpan(StyleSpan(Typeface.BOLD), query.length, text.length, 34)
                        }
                        SpannableString.valueOf(builder)
                    } else {
                        // A null text or query clears the row's text instead of leaving the
                        // recycled value in place.
                        null
                    }
                }
            }

            is TextViewHolder -> {
                // The separator row carries no per-item data and only takes the theme text color.
                holder.binding.root.setTextColor(holder.styles.getTextColor())
            }

            else -> {
                // Any holder class not created by onCreateViewHolder ends up here.
                throw MochaSdkException(
                    "Unknown holder: $holder for position: $position"
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        type: Int
    ): RecyclerView.ViewHolder {
        // Inflating from the parent's context lets the views take the host's theme.
        val inflater = LayoutInflater.from(parent.context)

        return when (type) {
            // Each binding is inflated with attachToParent false, because RecyclerView attaches
            // the row itself.
            1 -> {
                // Brand item view type
                val binding = MochaViewHolderSearchBrandBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // Each holder receives the adapter's styles, and bind later reads them back
                // through holder.styles.
                BrandViewHolder(binding, styles)
            }

            2 -> {
                // Suggestion item view type
                val binding = MochaViewHolderSearchSuggestionBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                SuggestionViewHolder(binding, styles)
            }

            3 -> {
                // Product item view type
                val binding = MochaViewHolderSearchProductBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                ProductViewHolder(binding, styles)
            }

            4 -> {
                // Separator for the idle entry
                val binding = MochaViewHolderSeparatorBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                TextViewHolder(binding, styles)
            }

            else -> throw MochaSdkException("onCreateViewHolder::Unsupported view type: $type")
        }
    }
}
