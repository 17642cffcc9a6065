/*
 * Feeds a RecyclerView with a mixed list of placeholder and theme entries. Each entry's class maps
 * to view type 0 or 1, and that type picks both the holder built in onCreateViewHolder and the
 * branch run in onBindViewHolder. The list lives in items, which the owner replaces. The shared
 * ThemeStyles supplies the placeholder drawable, the accent text color and the progress tint. A
 * click on a theme row goes to ThemeClickListener with the row's rank among theme entries only.
 */
package app.themes

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.ThemeStateBinding as MochaThemesButtonItemBinding
import app.themes.model.PlaceholderEntry
import app.themes.model.StyledItem
import themes.ThemeItem as ThemeEntry
import app.livescore.ui.ThemeStyles
import app.themes2.BundledKeyboardTheme
import app.themes2.DownloadableKeyboardTheme
import app.livescore.util.themedLayoutInflater as layoutInflater
import com.calsara.keyboard.features.mainApp.themes.themes.DelegatingFunction
import com.calsara.keyboard.features.mainApp.themes.themes.ThemeClickListener
import com.redraw.keyboard.theme.newkeyboard2018.R
import hd.MainAppThemesItemThemeBinding

class ThemesAdapter(
    val host: DelegatingFunction,
    val styles: ThemeStyles
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by the caller. Assigning it sends no notification, so whoever assigns it
     * must dispatch the matching updates.
     */
    var items: List<StyledItem> = listOf()

    override fun getItemCount() = items.size

    /**
     * Any StyledItem that is neither a ThemeEntry nor a PlaceholderEntry throws, so the list may
     * hold only these two kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ThemeEntry -> 1
            is PlaceholderEntry -> 0

            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The type is worked out again from the current item, so the holder and item casts below
        // hold only while items agrees with what the holder was created for.
        when (getItemViewType(position)) {
            0 -> {
                val itemHolder = holder as PlaceholderViewHolder
                val placeholderItem = item as PlaceholderEntry
                val drawable = styles.placeholder

                itemHolder.imageView.showPlaceholder(
                    drawable, placeholderItem.content
                )
            }
            1 -> {
                val itemHolder = holder as ThemeViewHolder
                val themeItem = item as ThemeEntry


                val imageView =
                    itemHolder.binding.placeholderImage

                val theme = themeItem.theme
                // Downloadable themes load previewImage with the styled placeholder passed along,
                // and bundled themes show their packaged preview resource. Any other theme type
                // sets no image here.
                when (theme) {
                    is DownloadableKeyboardTheme -> {

                        imageView.loadImage(
                            itemHolder.adapter.styles.placeholder,
                            theme.previewImage,
                            ImageView.ScaleType.CENTER_INSIDE
                        )
                    }
                    is BundledKeyboardTheme -> {
                        imageView.showImage(
                            theme.resources.preview,
                            ImageView.ScaleType.CENTER_INSIDE)
                    }
                }

                itemHolder.binding.setThemeItem(themeItem)
                itemHolder.binding.root.findViewById<TextView>(R.id.name).apply {
                    text = MainAppThemesItemThemeBinding.themeName(context, theme)
                    setTextColor(styles.accentColor)
                }

                // The position is read when the click happens, not captured at bind time, because
                // the row may have moved since binding. NO_POSITION means the holder is no longer
                // tied to a position.
                itemHolder.binding.root.setOnClickListener { view ->
                    val current = itemHolder.adapterPosition
                    if (current != RecyclerView.NO_POSITION) {
                        // Position of this theme among the theme entries only
                        val index = items.subList(0, current).filterIndexed { index, _ ->
                            getItemViewType(index) == 1
                        }.size
                        // For items [placeholder, theme, placeholder, theme] and a click on
                        // position 3, the first three entries hold one theme, so index is 1.
                        ThemeClickListener(itemHolder.binding, this, index, 2).onClick(view)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val inflater = parent.context.layoutInflater()
                val view =
                    inflater.inflate(R.layout.mocha_themes_button_item_placeholder, parent, false)

                PlaceholderViewHolder(view.findViewById(R.id.image), view)
            }
            1 -> {
                val inflater = parent.context.layoutInflater()
                val item = MochaThemesButtonItemBinding.inflate(inflater, parent, false)

                // Styles are attached once when the holder is created, so binding does not repeat
                // this work.
                item.themeStateView.styles = styles

                // The preview shape background together with clipToOutline clips the preview image
                // to that shape's outline.
                item.placeholderImage.image.apply {
                    adjustViewBounds = true
                    setBackgroundResource(R.drawable.mocha_kb_theme_preview_shape)
                    clipToOutline = true
                }

               val value =
                    ColorStateList.valueOf(styles.colors().progressColor())
                item.progressBar.indeterminateTintList = value

                ThemeViewHolder(this, item)
            }
            else -> throw IllegalArgumentException()
        }
    }
}
