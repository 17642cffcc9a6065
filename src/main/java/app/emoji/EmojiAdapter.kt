/*
 * Binds pairs of emoji strings to a two-row column of emoji text views in a list adapter. Each
 * view holder wraps a vertical LinearLayout: the first TextView always shows the pair's first
 * emoji, and the second starts hidden and appears only when the pair's second emoji is non-null. A
 * click on either view goes to an EmojiClickListener that carries the emoji and its row index, 0
 * or 1.
 */
package app.emoji

import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.AutoSizeableTextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.ListAdapter
import app.dispatch2.SwitchLambda
import app.ui.adapters.CallbackAdapter
import diff.DiffCallback
import com.redraw.keyboard.theme.newkeyboard2018.R

internal class EmojiAdapter(
    private val pickerListener: SwitchLambda,
    private val clickListener: CallbackAdapter
) : ListAdapter<Pair<String, String?>, CategoryViewHolder>(DiffCallback(0)) {
    var emojis: List<String> by SuggestCoordinator(0, emptyList(), this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val context = parent.context
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Both children are square at this one size, so a single dimension sets each child's width
        // and height.
        val emojiSize = layout.context.resources.getDimensionPixelSize(R.dimen.mocha_content_preview_emojis_size)
        layout.addView(createEmojiView(parent, emojiSize))
        // The second row gets a top margin for vertical spacing and starts hidden;
        // onBindViewHolder shows it only for pairs that have a second emoji.
        layout.addView(createEmojiView(parent, emojiSize).apply {
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.mocha_content_preview_emojis_vertical_spacing)
            this.layoutParams = layoutParams
            isVisible = false
        })
        return CategoryViewHolder(layout)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val (emoji1, emoji2) = getItem(position)
        // Holders are only ever created with a LinearLayout root, so a non-ViewGroup item view
        // counts as a programming error.
        val content = holder.itemView as? ViewGroup
            ?: error("unexpected view type")
        content.getChildAt(0).apply {
            val emoji = emoji1
            (this as TextView).text = emoji
            setOnClickListener(EmojiClickListener(clickListener, emoji, 0))
        }
        (content.getChildAt(1) as TextView).apply {
            isVisible = emoji2 != null
            // When the second emoji is null, the hidden view keeps whatever text and listener an
            // earlier binding left on it.
            if (emoji2 != null) {
                val emoji = emoji2
                text = emoji
                setOnClickListener(EmojiClickListener(clickListener, emoji, 1))
            }
        }
    }

    companion object {
        private fun createEmojiView(parent: ViewGroup, size: Int): TextView {
            return TextView(parent.context).apply {
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.MarginLayoutParams(size, size)
                // If the font fails to load, the typeface is left null instead of aborting view
                // creation.
                typeface = runCatching {
                    ResourcesCompat.getFont(context, R.font.mocha_vibes_noto_color_emoji_compat)
                }.getOrNull()
                // On API 27 and above the compat helper is used; older TextViews are auto-sized
                // only when they implement AutoSizeableTextView.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                } else if (this is AutoSizeableTextView) {
                    setAutoSizeTextTypeWithDefaults(TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                }
            }
        }

    }
}
