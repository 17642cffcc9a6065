/*
 * Shows a row of vibe section buttons. Placeholder entries use the recent-section layout with a
 * state binding, and all other entries use the emoji-section layout bound to a category item. Each
 * created root gets a SectionClickListener for its view type, and binding stores the item in the
 * root's tag so the listener can pass it on to clickListener.
 */
package app.emoji

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import abcbar.AbcBarStyles as ItemHighlightStyles
import app.livescore.util.DisplayMetricsUtils
import app.ui.adapters.CallbackAdapter
import app.ui.binding2.ImageButtonBinding
import app.ui.binding2.ImageButtonStateBinding
import app.items.CategoryItem
import app.items.PlaceholderItem
import app.emoji.EmojiSectionAdapter as SwipeRevealHelper
import app.items.NamedItem as TopicVibesSectionView
import app.items.BindableItem as VibesSectionView
import com.redraw.keyboard.theme.newkeyboard2018.R

internal class VibesSectionAdapter(
    styles: ItemHighlightStyles,
    sections: List<VibesSectionView>,
    val clickListener: CallbackAdapter
) : SwipeRevealHelper(styles, sections) {
    /**
     * Type 0 pairs with HeaderViewHolder and the recent-section layout, and type 1 pairs with
     * ItemViewHolder; SectionClickListener receives the same number.
     */
    override fun getItemViewType(position: Int): Int = when (sections[position]) {
        is PlaceholderItem -> 0
        else -> 1
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        val inflater = DisplayMetricsUtils.getThemedInflater(parent.context)
        // Built once per view holder: the colour list tints the button, and the background is set
        // on the root.
        val colorList = createTextColor()

        val background = createBackground()
        return when (viewType) {
            0 -> {
                val itemBinding = DataBindingUtil.inflate<ImageButtonStateBinding>(inflater, R.layout.mocha_vibes_recent_section, parent, false, null)
                itemBinding.root.setOnClickListener(SectionClickListener(this, 0))
                itemBinding.root.background = background
                itemBinding.button.imageTintList = colorList
                HeaderViewHolder(itemBinding)
            }

            else -> {
                val itemBinding = DataBindingUtil.inflate<ImageButtonBinding>(inflater, R.layout.mocha_vibes_emoji_section, parent, false, null)
                itemBinding.root.setOnClickListener(SectionClickListener(this, 1))
                itemBinding.root.background = background
                itemBinding.button.imageTintList = colorList
                ItemViewHolder(itemBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = sections[position]
        if (holder is ItemViewHolder) {
            holder.binding.model = item as TopicVibesSectionView
            val binding = holder.binding
            // Item views expect a CategoryItem whose category supplies the icon resource; any
            // other item type here throws ClassCastException.
            val category = (item as CategoryItem).category
            binding.button.setImageResource(category.iconId)
            // The tag is set on every bind because a recycled root would otherwise report its
            // previous item when clicked.
            binding.root.tag = item
        } else if (holder is HeaderViewHolder) {
            holder.binding.state = item as VibesSectionView
            holder.binding.root.tag = item
        }
    }
}
