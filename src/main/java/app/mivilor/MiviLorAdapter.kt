/*
 * Backs a RecyclerView of fixed-width cards with an optional info header at position 0 and advert
 * rows mixed in with the items. The view type picks the holder. Info and standard cards are
 * inflated through data bindings and styled once at creation. Advert holders get an advert
 * controller on first bind and release it when recycled. Binding fills standard cards and routes
 * their clicks to the constructor callbacks with the item's index in items, not its adapter
 * position. Callers set items, hasHeader and showIcons directly, and nothing here notifies the
 * RecyclerView of those changes.
 */
package app.mivilor

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import model.ChatMessageType as MiviLorItemType
import app.mivilor.ItemView as MiviLorItem
import fonts.ColorUtils
import app.livescore.util.DisplayMetricsUtils
import app.ui.binding.NewsItemBinding
import app.ui.binding.MiviLorInfoItemBinding
import com.qualeren.sdk.MochaSdk
import com.redraw.keyboard.theme.newkeyboard2018.R

public class MiviLorAdapter (
    private val styles: MiviLorStyles,
    private val onPlayClick: (MiviLorItem, Int) -> Unit,
    private val onShareClick: (MiviLorItem, Int) -> Unit,
    private val onTitleClick: (MiviLorItem, Int) -> Unit,
    val onAdvertDismissed: () -> Unit,
    private val infoItem: MiviLorInfoItemData
): RecyclerView.Adapter<MiviLorViewHolder>() {

    /**
     * Content rows; with a header, item i is shown at adapter position i + 1.
     */
    public var items: List<MiviLorItem> = emptyList()
    /**
     * When true, position 0 is the info header and one extra row is counted.
     */
    public var hasHeader = false
    /**
     * Read on every bind to show or hide the type icon on standard cards.
     */
    public var showIcons = true
    @JvmField public var loading = false

    /**
     * Example: 5 items with a header gives 6 rows, and an empty list without a header gives 0.
     */
    override fun getItemCount(): Int = items.size + if (hasHeader) 1 else 0

    /**
     * Only items of type ADVERT get the advert layout; every other type, UNDEFINED included, uses
     * the standard card.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasHeader && position == 0) {
            INFO_ITEM_TYPE
        } else {
            // The info header shifts every item by one position
            val normalisedPosition = if (hasHeader) position - 1 else position
            // Example: with a header, position 3 reads items[2].
            if (items[normalisedPosition].type == MiviLorItemType.ADVERT) {
                AD_ITEM_TYPE
            } else {
                STANDARD_ITEM_TYPE
            }
        }
    }

    /**
     * Styling is applied only here and not on bind, so recycled holders keep it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiviLorViewHolder {
        return when (viewType) {
            AD_ITEM_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.mocha_social_hub_advert_item, parent, false)
                // The root of this layout is later cast to FrameLayout in onBindViewHolder, so it
                // must be one.
                AdViewHolder(view)
            }
            INFO_ITEM_TYPE -> {
                // The header uses a themed inflater, while the other two types use the parent's
                // plain inflater.
                val inflater = DisplayMetricsUtils.getThemedInflater(parent.context)
                val binding = androidx.databinding.k_2.g(inflater, R.layout.mocha_social_hub_info_item, parent, false, null) as MiviLorInfoItemBinding

                // Close button
                binding.close.apply {
                    val foregroundColor = styles.theme().foregroundColor()
                    val drawable = ContextCompat.getDrawable(styles.context, R.drawable.mocha_social_close)!!
                    if (foregroundColor != 0) {
                        drawable.setTint(foregroundColor)
                    }
                    setImageDrawable(drawable)
                    // Tapping close only calls onAdvertDismissed; the adapter itself neither
                    // clears hasHeader nor removes the row.
                    setOnClickListener { onAdvertDismissed() }
                }

                // Background
                binding.root.apply {
                    // As with the close icon, a zero theme colour leaves the background drawable
                    // untinted.
                    val backgroundColor = styles.theme().keyboardCardsColor
                    val drawable = ContextCompat.getDrawable(styles.context, R.drawable.mocha_social_tutorial_background)!!
                    if (backgroundColor != 0) {
                        drawable.setTint(backgroundColor)
                    }
                    this.background = drawable
                }

                // Title
                binding.title.apply {
                    setTextColor(styles.theme().foregroundColor())
                    setText(infoItem.titleResource)
                }

                // Description
                binding.description.apply {
                    setTextColor(styles.theme().foregroundColor())
                    setText(infoItem.descriptionResource)
                }

                binding.root.binding = binding

                return InfoViewHolder(binding)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = androidx.databinding.k_2.g(inflater, R.layout.mocha_social_hub_list_item, parent, false, null) as NewsItemBinding

                binding.root.apply {
                    // Clips the card's children to the root's outline.
                    clipToOutline = true
                }

                binding.playButton.apply {
                    setImageDrawable(ContextCompat.getDrawable(styles.context, R.drawable.mocha_social_play)!!)
                }

                binding.shareButton.apply {
                    val context = styles.context
                    val drawable = ContextCompat.getDrawable(context, R.drawable.mocha_social_share)!!
                    // The share icon, title and more text are fixed white regardless of the theme.
                    drawable.setTint(Color.WHITE)
                    setImageDrawable(drawable)
                }

                binding.titleText.apply {
                    setTextColor(Color.WHITE)
                }

                binding.dateText.apply {
                    // Worked alpha: 255 * 50 * 0.01 = 127.5, truncated to 127, giving roughly
                    // half-transparent white.
                    val textColor = ColorUtils.withAlpha(Color.WHITE, (Color.alpha(Color.WHITE) * 50 * 0.01f).toInt())
                    setTextColor(textColor)
                }

                binding.moreText.apply {
                    setTextColor(Color.WHITE)
                }

                binding.root.apply {
                    val width = parent.resources.getDimensionPixelSize(R.dimen.mocha_social_hub_item_width)
                    // Each card takes a fixed width from resources and fills the list's height.
                    layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
                }

                binding.placeholderImage.apply {
                    image.scaleType = ImageView.ScaleType.CENTER_CROP
                    // The card protection drawable is layered as a foreground over the loaded
                    // image.
                    foreground = ContextCompat.getDrawable(styles.context, R.drawable.mocha_social_card_protection)!!
                }

                binding.typeImage.apply {
                    imageTintList = ColorStateList.valueOf(Color.WHITE)
                    background = ContextCompat.getDrawable(styles.context, R.drawable.mocha_social_item_type_background)!!
                }

                BindingViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: MiviLorViewHolder, position: Int) {
        when(holder) {
            is BindingViewHolder -> {
                // This is the index in items, and it is what the click callbacks receive.
                val itemPosition = if (hasHeader) position - 1 else position
                val item = items[itemPosition]

                with(holder.binding) {
                    titleText.text = item.title
                    dateText.text = item.date

                    // Listeners are set again on every bind, so a recycled holder calls back with
                    // its current item.
                    shareButton.setOnClickListener { onShareClick(item, itemPosition) }
                    moreText.setOnClickListener { onTitleClick(item, itemPosition) }

                    // A new skeleton drawable is created for each bind and passed along with the
                    // item's image URL.
                    placeholderImage.loadImage(styles.createSkeletonDrawable(), item.imageUrl, ImageView.ScaleType.CENTER_CROP)

                    playButton.apply {
                        // Only YOUTUBE and TWITCH items show the play button and get a play
                        // listener; every other type hides it.
                        when (item.type) {
                            MiviLorItemType.YOUTUBE,
                            MiviLorItemType.TWITCH -> {
                                visibility = View.VISIBLE
                                setOnClickListener { onPlayClick(item, itemPosition) }
                            }

                            else -> {
                                visibility = View.GONE
                            }
                        }
                    }

                    typeImage.apply {
                        if (!showIcons) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            // With no else branch, this when must cover every item type, so adding
                            // a type requires a mapping here.
                            val drawableResource = when (item.type) {
                                MiviLorItemType.YOUTUBE -> R.drawable.mocha_social_hub_youtube
                                MiviLorItemType.TWITCH -> R.drawable.mocha_social_hub_twitch
                                MiviLorItemType.TWITTER -> R.drawable.mocha_social_hub_twitter
                                MiviLorItemType.FACEBOOK -> R.drawable.mocha_social_hub_facebook
                                MiviLorItemType.INSTAGRAM -> R.drawable.mocha_social_hub_instagram
                                MiviLorItemType.RSS -> R.drawable.mocha_social_hub_rss
                                MiviLorItemType.TIKTOK -> R.drawable.mocha_social_hub_tiktok
                                MiviLorItemType.ADVERT, MiviLorItemType.UNDEFINED -> null
                            }

                            // A null result, for ADVERT and UNDEFINED, leaves the view's current
                            // drawable unchanged.
                            drawableResource?.let { setImageResource(it) }
                        }
                    }
                }
            }

            is AdViewHolder -> {
                // Creates the controller once per holder, so rebinding a holder that was not
                // recycled reuses its advert.
                if (holder.adView == null) {
                    val adController = MochaSdk.Adverts().newMiviLorAdvertController()
                    // When no controller is returned, nothing is shown and adView stays null, so
                    // the next bind tries again.
                    adController?.show(holder.itemView as FrameLayout)
                    holder.adView = adController
                }
            }
        }
    }

    /**
     * Only advert holders release anything on recycle.
     */
    override fun onViewRecycled(holder: MiviLorViewHolder) {
        when(holder) {
            is AdViewHolder -> {
                holder.adView?.destroy()
                // Cleared so that the next bind of this holder creates a new controller.
                holder.adView = null
            }
        }
    }

    /**
     * Any view type other than 1 or 2 falls to the standard card branch in onCreateViewHolder.
     */
    private companion object {
        const val STANDARD_ITEM_TYPE = 0
        const val INFO_ITEM_TYPE = 1
        const val AD_ITEM_TYPE = 2
    }
}
