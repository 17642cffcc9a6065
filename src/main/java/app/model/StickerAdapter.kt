/*
 * Binds one of two kinds of list to a RecyclerView: sticker image URLs drawn with a placeholder,
 * or ButtonState entries shown as expanded buttons that report clicks to a presenter. The
 * constructor used fixes the mode in viewType and what payload holds. Every adapter method
 * branches on that mode, so the items and the payload must match it.
 */
package app.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.model.ButtonState
import app.emoji.panel.ExpandedButtonViewHolder
import app.emoji.panel.ExpandedButtonsPresenter
import app.ads.player.SwitchClickListener as ExpandedButtonClickListener
import com.qualeren.keyboard.framework.internal.buttons.expand.ExpandedButtonView
import com.qualeren.keyboard.utils.PlaceholderImageView
import com.qualeren.sdk.MochaSdkException
import com.redraw.keyboard.theme.newkeyboard2018.R
import compat.ContextResources
import databinding.StickerItemBinding
import ui.Dimens

class StickerAdapter private constructor(
    val viewType: Int,
    val stickersUrls: List<Any>,
    val payload: Any,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mode 0: items must be Strings, and payload is the placeholder drawable shown while each
     * image loads.
     */
    constructor(context: Context, stickersUrls: List<String>) : this(0, stickersUrls, Dimens.placeholderDrawable(context))
    constructor(presenter: ExpandedButtonsPresenter, buttons: List<ButtonState>) : this(1, buttons, presenter)

    /**
     * In mode 1 the count equals the list size, but each item is cast to ButtonState first, so a
     * list holding anything else throws here rather than at bind time.
     */
    override fun getItemCount(): Int = when (viewType) {
        0 -> stickersUrls.size
        else -> stickersUrls.count { button ->
            button as ButtonState
            true
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                holder as ItemViewHolder
                val sticker = stickersUrls[position] as String
                holder.binding.sticker.loadImage(
                    holder.parent.payload as Drawable,
                    sticker,
                    PlaceholderImageView.DEFAULT_SCALE_TYPE,
                )
            }
            else -> {
                holder as ExpandedButtonViewHolder
                val button = stickersUrls[position] as ButtonState
                val view = holder.expandedButtonView
                val presenter = payload as ExpandedButtonsPresenter
                // Any failure to resolve the icon is rethrown as MochaSdkException carrying the
                // resource id and the button.
                try {
                    view.icon = ContextResources.getDrawable(view.context, button.iconRes)
                } catch (e: Exception) {
                    throw MochaSdkException("Could not get icon resource (" + button.iconRes + ") for " + button)
                }
                // A labelRes of 0 means no title, so the view keeps whatever title it had.
                if (button.labelRes != 0) {
                    view.title = view.context.getString(button.labelRes)
                }
                view.useTint = button.tinted
                view.hasNotifications = button.notificationCount > 0
                view.setOnClickListener(ExpandedButtonClickListener(3, button, presenter))
                // A disabled button is greyed out and made unclickable, so taps do not reach the
                // listener set above; the order matters because setOnClickListener itself makes a
                // view clickable.
                view.setEnabled(!button.isDisabled)
                view.setClickable(!button.isDisabled)
            }
        }
    }

    /**
     * The viewType argument is ignored and the adapter's own mode picks the holder; mode 1
     * inflates with the presenter's context instead of the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (this.viewType) {
        0 -> ItemViewHolder(
            this,
            StickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> {
            val context = (payload as ExpandedButtonsPresenter).context
            val itemView = LayoutInflater.from(context).inflate(R.layout.mocha_expanded_buttons_item, parent, false)
            ExpandedButtonViewHolder(itemView as ExpandedButtonView)
        }
    }
}
