/*
 * Adapts the vibes section bar for a RecyclerView, with view type 0 for a PlaceholderItem (the
 * recent section) and 1 for a topic item. onCreateViewHolder inflates the layout for the type,
 * attaches a SectionClickListener carrying that type and applies the shared background and text
 * colour. onBindViewHolder binds the section at the position and also stores it in the root view's
 * tag. onSectionClick is the callback the adapter is built with.
 */
package vibes

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.emoji.EmojiSectionAdapter
import app.items.PlaceholderItem
import app.items.NamedItem as TopicVibesSectionView
import app.items.BindableItem as VibesSectionView
import app.ui.binding2.ImageButtonStateBinding
import app.ui.binding2.ToggleTextBinding
import app.ui.binding2.ToggleTextBindingImpl
import com.redraw.keyboard.theme.newkeyboard2018.R
import app.livescore.util.DisplayMetricsUtils
import abcbar.AbcBarStyles as SectionStyles

class SectionsAdapter(
    styles: SectionStyles,
    sections: List<VibesSectionView>,
    val onSectionClick: (VibesSectionView) -> Unit
) : EmojiSectionAdapter(styles, sections) {

    // 0: recent section, 1: topic section
    override fun getItemViewType(position: Int): Int {
        // Any other section class throws IllegalStateException, so sections may hold only these
        // two kinds.
        return when (sections[position]) {
            is PlaceholderItem -> 0
            is TopicVibesSectionView -> 1
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = sections[position]
        when (holder) {
            is PrimaryViewHolder -> {
                holder.binding.setState(item as VibesSectionView)
                holder.binding.run {
                    getRoot().tag = item
                }
            }

            is SecondaryViewHolder -> {
                (holder.binding as ToggleTextBindingImpl).setItem(item as TopicVibesSectionView)
                holder.binding.run {
                    getRoot().tag = item
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        val inflater = DisplayMetricsUtils.layoutInflater(parent.context)
        // Computed before the type switch so that either branch applies the same colour and
        // background calls.
        val textColor = createTextColor()
        val background = createBackground()
        // Only 0 selects the recent layout; any other value, not just 1, falls through to the
        // topic layout.
        return when (viewType) {
            0 -> PrimaryViewHolder(
                DataBindingUtil.inflate<ImageButtonStateBinding>(
                    inflater, R.layout.mocha_vibes_recent_section, parent, false, null
                ).apply {
                    getRoot().setOnClickListener(SectionClickListener(this@SectionsAdapter, 0))
                    getRoot().background = background
                    // The text colour tints the icon in the recent layout and colours the label in
                    // the topic layout.
                    button.imageTintList = textColor
                }
            )

            else -> SecondaryViewHolder(
                DataBindingUtil.inflate<ToggleTextBinding>(
                    inflater, R.layout.mocha_vibes_section, parent, false, null
                ).apply {
                    getRoot().setOnClickListener(SectionClickListener(this@SectionsAdapter, 1))
                    getRoot().background = background
                    label.setTextColor(textColor)
                }
            )
        }
    }
}
