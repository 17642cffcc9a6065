/*
 * Handles clicks for a second set of unrelated widgets, choosing a branch by clickType and casting
 * both target and data to what that branch needs. Unlike the other listener, the click type comes
 * first in the constructor, and a second payload object travels with the target. Several branches
 * pass that payload to a callback held by the target, while the mute button and the toolbar exit
 * also change state themselves.
 */
package app.ads.player

import android.view.View
import android.widget.ImageButton
import app.banner.BannerView
import app.core.model.ButtonState
import app.emoji.EmojiViewHolder
import analytics.AnalyticsEvent
import analytics.AnalyticsEventType as EventSource
import app.emoji.panel.ExpandedButtonsPresenter
import app.mivilor.FiltersAdapter
import app.ui.binding.ImageContainerBinding
import app.livescore.ui.MatchAdapter
import kotlin.jvm.internal.Intrinsics as Casts
import vibes.view.MediaViewHolder as VibeItemView
import vibes.GifVibeListItem
import app.vibesection.VibeSectionView
import com.qualeren.keyboard.livescore.api.model.Fixture
import com.redraw.keyboard.theme.newkeyboard2018.R

class SwitchClickListener(private val clickType: Int, private val target: Any, private val data: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Any type without its own branch, such as 2 or 8 and above, is treated as a filter image
        // click.
        when (this.clickType) {
            0 -> {
                val imageButton = this.target as ImageButton
                val screenState = (this.data as State).screenState
                // Volume toggles between 0 and 100: 0 becomes 100, and any other value such as 40
                // becomes 0; with no screen state it stays 0, so the button shows muted.
                var volume = 0
                if (screenState != null) {
                    val volume2 = screenState.getVolume()
                    if (volume2 == 0) {
                        volume = 100
                    }
                    screenState.setVolume(volume)
                    // The value is read back rather than assumed, so the button shows whatever the
                    // screen state actually kept.
                    volume = screenState.getVolume()
                }
                imageButton.contentDescription = imageButton.context.getString(if (volume == 0) R.string.nimbus_muted else R.string.nimbus_unmuted)
                // The drawable's level is set to the volume, which is 0 or 100 right after a
                // toggle.
                imageButton.setImageLevel(volume)
            }
            1 -> {
                val bannerView = this.target as BannerView
                Casts.checkNotNull(this.data)
                // the banner reference is always null on this path
                throw NullPointerException()
            }
            3 -> {
                val buttonState = this.target as ButtonState
                val presenter = this.data as ExpandedButtonsPresenter
                val title = buttonState.title
                // A null title skips only the analytics event; the toolbar exit is still reported
                // and the button still dismissed, in that order.
                if (title != null) {
                    presenter.analytics.postEvent(AnalyticsEvent.create(title, EventSource.EXPANDED_BUTTONS, buttonState.subtitle), false)
                }
                presenter.keyboardAnalytics.onToolbarExit(buttonState)
                buttonState.dismiss()
            }
            4 -> {
                val emojiViewHolder = this.target as EmojiViewHolder
                val callback1 = this.data as (String) -> Unit
                emojiViewHolder.animator.start()
                // The emoji string comes from the clicked view's tag, which must be a String here;
                // the animation starts before the callback runs.
                callback1.invoke(view.tag as String)
            }
            5 -> {
                val sectionView = this.target as VibeSectionView
                val vibeListItem = this.data as GifVibeListItem
                sectionView.animator.start()
                // Same order as the emoji branch: animate first, then hand the GIF item to the
                // section's click callback.
                sectionView.onVibeClick.invoke(vibeListItem)
            }
            6 -> {
                val itemView = this.target as VibeItemView
                val vibeListItem2 = this.data as GifVibeListItem
                itemView.callback.invoke(vibeListItem2)
            }
            7 -> {
                val adapter1 = this.target as MatchAdapter
                adapter1.owner.invoke(this.data as Fixture)
            }
            else -> {
                val binding = this.target as ImageContainerBinding
                val filtersAdapter = this.data as FiltersAdapter
                val item = binding.item
                // Nothing happens when the binding has no item yet.
                if (item != null) {
                    filtersAdapter.itemClickListener.invoke(item)
                }
            }
        }
    }
}
