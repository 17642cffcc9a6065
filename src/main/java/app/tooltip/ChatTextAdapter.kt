/*
 * Adapts a list of chat entries into five row layouts plus a loading row: robot messages, user
 * messages, topic dividers, a translation language menu and a loading placeholder. getItemViewType
 * picks the row kind from the entry and from translationState, and onCreateViewHolder inflates the
 * matching layout and holder. onBindViewHolder then styles each holder from ChatStyles and wires
 * copy, paste, recompose and link callbacks. animatedIds is shared between onCurrentListChanged,
 * which seeds it on the first non-empty list, and the user-message branch of onBindViewHolder,
 * which adds to it so each user message plays its entry animation at most once.
 */
package app.tooltip

import ai.tooltip.AiPrompt
import ai.tooltip.TranslatePrompt
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.d3_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.SwitchLambda
import app.messages.ChatMessage
import app.messages.MessageSender
import app.recompose.ChatStyles
import app.recompose.EntryListUtils
import app.recompose.MessageItem
import app.recompose.TopicItem
import app.recompose.ViewItem
import recompose.TextSelectorAction
import app.ui.binding2.ChatTextItemBinding
import app.ui2.ActionTask
import app.wallpaper.ClickListenerAdapter
import com.qualeren.sdk.internal.dpToPx
import com.qualeren.sdk.internal.framework.database.ProviderDispatcher
import com.qualeren.sdk.internal.framework.database.RegionBuilder
import com.qualeren.sdk.internal.framework.database.TaggedHolder
import com.qualeren.sdk.search.SearchHandler
import com.redraw.keyboard.theme.newkeyboard2018.R
import diffing.ItemDiffCallback as ViewItemDiffCallback
import effects.ExpandAnimator
import effects.ExpandLayoutListener
import effects.RecyclableHolder
import effects.VisibilityAnimator
import gesture.TappaTextGestureHelper as TextGestureHelper
import app.utils.LinkNavigator
import lookup.ViewLookup
import storage.LocalStorage
import app.view.tintBackground as applyBackgroundTint
import views.setupTextView

/**
 * Rows are diffed by ViewItemDiffCallback, so callers must push new lists through submitList for
 * getItem and currentList to change; translationState is fixed at construction, so a different
 * prompt needs a new adapter.
 */
class JalbedorTextAdapter(
    val styles: ChatStyles,
    val linkNavigator: LinkNavigator,
    val onRecomposeClicked: () -> Unit,
    val onTextSelected: (ViewItem) -> Unit,
    val onMessageClicked: (ViewItem) -> Unit,
    val onCopyClicked: (TextSelectorAction) -> Unit,
    val onPasteClicked: (String) -> Unit,
    val scrollToBottom: () -> Unit,
    val translationState: AiPrompt?,
    val storage: LocalStorage
) : ListAdapter<ViewItem, RecyclerView.ViewHolder>(ViewItemDiffCallback(7)) {
    // Ids of entries that were already shown, so they are not animated in again
    val animatedIds = LinkedHashSet<Int>()

    /**
     * Maps an entry to a view type: 0 loading robot message, 1 plain robot message, 2 user
     * message, 3 topic, 4 robot message under any prompt, 5 translation menu. ViewItem types other
     * than MessageItem and TopicItem throw.
     */
    override fun getItemViewType(i: Int): Int {
        val item = getItem(i)
        return when (item) {
            is MessageItem -> when (item.message.sender) {
                // Checks run in order, so loading wins over everything: a loading robot entry at
                // position 0 under a TranslatePrompt is still type 0. A finished robot entry at
                // position 0 with a TranslatePrompt is type 5, the same entry at position 3 is
                // type 4, and with no prompt it is type 1.
                MessageSender.ROBOT -> if (item.isLoading) 0 else if (translationState is TranslatePrompt && i == 0) 5 else if (translationState != null) 4 else 1
                MessageSender.USER -> 2
            }

            is TopicItem -> 3
            else -> throw IllegalArgumentException("Unknown item $item")
        }
    }

    /**
     * Each view type gets its own holder class, and onBindViewHolder picks its branch by that
     * class, so the two switches must stay in step.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.context)
        return when (i) {
            // Types 0, 1, 2 and 4 share one item layout; they differ only in holder class and in
            // which views onBindViewHolder shows or hides.
            0 -> ItemViewHolder(inflateItemBinding(from, parent), styles, VisibilityAnimator(1))
            1 -> ClickableTextViewHolder(
                inflateItemBinding(from, parent),
                styles,
                onCopyClicked,
                ExpandAnimator(onPasteClicked),
                VisibilityAnimator(0),
                linkNavigator
            )

            2 -> LinkViewHolder(
                inflateItemBinding(from, parent),
                styles,
                onCopyClicked,
                VisibilityAnimator(2),
                linkNavigator
            )

            // The topic row needs both a divider and a label; id is updated before each lookup so
            // the exception names the first view that is missing.
            3 -> {
                val view = from.inflate(R.layout.mocha_jalbedor_text_topic_view, parent, false)
                var id = R.id.jalbedor_text_divider
                val divider = ViewLookup.findChildViewById(view, R.id.jalbedor_text_divider)
                if (divider != null) {
                    id = R.id.jalbedor_text_topic_label
                    val label = ViewLookup.findChildViewById(view, R.id.jalbedor_text_topic_label) as TextView?
                    if (label != null) {
                        // The cast requires the topic layout's root to be a FrameLayout; any other
                        // root throws ClassCastException here.
                        val layout = view as FrameLayout
                        return FrameViewHolder(TaggedHolder(23, layout, divider, label), styles)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            4 -> TextItemViewHolder(
                inflateItemBinding(from, parent),
                styles,
                onCopyClicked,
                scrollToBottom,
                linkNavigator
            )

            // The translation menu row requires a languages list, a robot icon and a robot
            // indicator, found in that order; the first missing one is named in the exception.
            5 -> {
                val view = from.inflate(
                    R.layout.mocha_jalbedor_text_tooltip_translation_menu_item_view,
                    parent,
                    false
                )
                var id = R.id.languages_menu
                val languagesMenu = ViewLookup.findChildViewById(view, R.id.languages_menu) as ExpandableListView?
                if (languagesMenu != null) {
                    id = R.id.robot_icon
                    val robotIcon = ViewLookup.findChildViewById(view, R.id.robot_icon) as ImageView?
                    if (robotIcon != null) {
                        id = R.id.robot_indicator
                        val robotIndicator = ViewLookup.findChildViewById(view, R.id.robot_indicator) as ImageView?
                        if (robotIndicator != null) {
                            // The root of this layout must be a LinearLayout for the cast to
                            // succeed.
                            val layout = view as LinearLayout
                            val regionBuilder = RegionBuilder(layout, languagesMenu, robotIcon, robotIndicator)
                            val dispatcher = ProviderDispatcher(this, 12)
                            return ExpandableListViewHolder(regionBuilder, storage, styles, onRecomposeClicked, dispatcher)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            else -> throw IllegalArgumentException("Unknown viewType: $i")
        }
    }

    /**
     * Holders are reused, so every branch sets each visibility, color and listener it relies on
     * rather than trusting what an earlier bind left behind.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val item = getItem(i)
        // Loading row: the text is cleared and made INVISIBLE, so it still takes space, and the
        // robot icon, indicator and loading image are shown while the actions and user indicator
        // are GONE.
        if (viewHolder is ItemViewHolder) {
            val binding = viewHolder.binding
            binding.text.text = ""
            val textView = binding.text
            textView.visibility = 4
            textView.setTextIsSelectable(false)
            binding.robotIcon.visibility = 0
            val chatStyles = viewHolder.styles
            binding.robotIcon.setColorFilter(chatStyles.colorScheme.primary)
            binding.robotIndicator.visibility = 0
            binding.robotIndicator.setColorFilter(
                chatStyles.hintColor,
                PorterDuff.Mode.SRC_IN
            )
            binding.robotIndicator.setAlpha(1.0f)
            binding.loading.applyBackgroundTint(chatStyles.hintColor)
            binding.loading.setAlpha(1.0f)
            binding.loading.visibility = 0
            // With a fully opaque primary color, alpha 255 becomes 255 * 80 * 0.01 = 204.
            val primary = chatStyles.colorScheme.primary
            // Loading indicator uses the primary color at 80% of its alpha
            binding.loading.setColorFilter(
                ColorUtils.setAlphaComponent(primary, (Color.alpha(primary) * 80 * 0.01f).toInt())
            )
            binding.userIndicator.visibility = 8
            binding.actions.visibility = 8
            val loadingAnimator = viewHolder.listener as VisibilityAnimator
            // Both the loading image and the robot indicator are passed to the same SearchHandler,
            // which wraps this holder's VisibilityAnimator.
            val searchHandler = SearchHandler(loadingAnimator, 7)
            searchHandler.invoke(binding.loading)
            searchHandler.invoke(binding.robotIndicator)
            // The robot icon bobs between -3dp and +3dp vertically.
            val offset = dpToPx(3).toFloat()
            val ofFloat = ObjectAnimator.ofFloat(
                binding.robotIcon,
                View.TRANSLATION_Y,
                -offset,
                offset
            )
            // A repeat count of -1 repeats forever and repeat mode 2 reverses each pass, so the
            // icon moves up and down every 800 ms with no end.
            ofFloat.setRepeatCount(-1)
            ofFloat.setRepeatMode(2)
            ofFloat.setDuration(800L)
            ofFloat.start()
            // The endless animator is stored in the holder's VisibilityAnimator list rather than
            // in a local, so it remains reachable after this bind returns.
            loadingAnimator.animators.add(ofFloat)
            // The early return keeps the loading row out of the message branches below.
            return
        }
        // Plain robot message row (type 1).
        if (viewHolder is ClickableTextViewHolder) {
            val messageItem = item as MessageItem
            val message = messageItem.message
            val entryText = message.text
            val entryList = EntryListUtils.toArrayList(
                currentList
            )
            // Last robot message in the list
            val listIterator = entryList.listIterator(entryList.size)
            var obj: MessageItem? = null
            while (listIterator.hasPrevious()) {
                val prev = listIterator.previous()
                if (prev.message.sender == MessageSender.ROBOT) {
                    obj = prev
                    break
                }
            }
            val messageItem2 = obj
            // Only the last robot message shows the robot icon and indicator; the others keep them
            // INVISIBLE so the bubbles stay aligned.
            val isLastRobot = messageItem2 != null && item.id == messageItem2.id
            val onCopy = ServiceAction(this, item, 0)
            val onPaste = ServiceAction(this, item, 1)
            val entryList2 =
                EntryListUtils.toArrayList(
                    currentList
                )
            // The expand animation plays only when the list holds exactly two entries and this
            // message's index equals Int.MAX_VALUE.
            val shouldExpand = entryList2.size == 2 && message.index == Int.MAX_VALUE
            val binding2 = viewHolder.binding
            val text = binding2.text
            // A width of -1 is MATCH_PARENT; the bubble behind it uses width 0, which under
            // ConstraintLayout takes its size from its constraints.
            text.updateLayoutParams { width = -1 }
            text.text = entryText
            val chatStyles2 = viewHolder.styles
            text.setTextColor(chatStyles2.textColor)
            TextGestureHelper.attachGestures(
                text,
                TextSelectorLambda(viewHolder, 0),
                TextSelectorLambda(viewHolder, 1),
                TextSelectorLambda(viewHolder, 2),
                TextSelectorLambda(viewHolder, 3)
            )
            TextGestureHelper.attachSelection(
                text,
                chatStyles2.textColor,
                OpenLinkReference(viewHolder.linkNavigator, 0)
            )
            text.setupTextView()
            val textBackground = binding2.textBackground
            textBackground.updateLayoutParams { width = 0 }
            textBackground.visibility = 0
            textBackground.applyBackgroundTint(
                chatStyles2.hintColor
            )
            // A highlighted message gets double the bottom padding and shows the action row. For
            // example, a paddingVertical of 12 becomes 24.
            val showTimestamp = messageItem.highlighted
            val paddingVertical = viewHolder.paddingVertical
            textBackground.setPadding(
                textBackground.paddingLeft,
                textBackground.paddingTop,
                textBackground.paddingRight,
                if (showTimestamp) paddingVertical * 2 else paddingVertical
            )
            binding2.robotIcon.setColorFilter(chatStyles2.colorScheme.primary)
            val hidden = !isLastRobot
            binding2.robotIcon.visibility = if (hidden) 4 else 0
            binding2.robotIndicator.visibility = if (hidden) 4 else 0
            binding2.robotIndicator.setColorFilter(chatStyles2.hintColor, PorterDuff.Mode.SRC_IN)
            binding2.loading.visibility = 8
            binding2.userIndicator.visibility = 8
            // The copy button goes through an ActionTask built around the copy ServiceAction, this
            // holder and its binding, while paste calls its ServiceAction directly.
            val itemCopy = ActionTask(5, onCopy, viewHolder, binding2)
            binding2.actions.visibility = if (showTimestamp) 0 else 8
            binding2.actionRecompose.setOnClickListener(
                ClickListenerAdapter({ onRecomposeClicked() }, 3)
            )
            binding2.actionCopy.setOnClickListener(
                ClickListenerAdapter({ itemCopy() }, 4)
            )
            binding2.actionPaste.setOnClickListener(ClickListenerAdapter(onPaste, 5))
            binding2.actionPaste.applyBackgroundTint(
                chatStyles2.colorScheme.primary
            )
            binding2.actionPaste.setTextColor(chatStyles2.colorScheme.text)
            // Only the start (left) compound drawable of the paste button is tinted; when it has
            // none, nothing is tinted.
            val drawable = binding2.actionPaste.compoundDrawables[0]
            if (drawable != null) {
                drawable.setColorFilter(
                    PorterDuffColorFilter(
                        chatStyles2.colorScheme.text,
                        PorterDuff.Mode.SRC_IN
                    )
                )
            }
            val copyOverlay = binding2.copyOverlay
            (viewHolder.selectAction as VisibilityAnimator).hide(copyOverlay)
            val expandAnimator = viewHolder.copyAction as ExpandAnimator
            val root = binding2.root
            // The row is made INVISIBLE until the expand animation reveals it. The animation
            // starts at once only if the bubble is already laid out with no layout pending;
            // otherwise an ExpandLayoutListener starts it after the next layout, when sizes are
            // known.
            if (shouldExpand) {
                root.visibility = 4
                if (ViewCompat.isLaidOut(textBackground) && !textBackground.isLayoutRequested) {
                    expandAnimator.animateIn(root, textBackground, binding2.text)
                } else {
                    textBackground.addOnLayoutChangeListener(
                        ExpandLayoutListener(expandAnimator, root, textBackground, binding2.text)
                    )
                }
            } else {
                // When not expanding, any earlier expand state is reset and the row is shown. The
                // constraint change is applied by cloning the root's current constraints, letting
                // SwitchLambda edit them for the bubble and user indicator, then applying the
                // result back.
                expandAnimator.reset()
                root.visibility = 0
                val constraintUpdate = SwitchLambda(15, textBackground, binding2.userIndicator)
                val constraintSet = ConstraintSet()
                constraintSet.clone(root)
                constraintUpdate.invoke(constraintSet)
                constraintSet.applyTo(root)
            }
            // The cast requires the overlay's background to be a GradientDrawable. Its 2dp stroke
            // uses the primary color, and -1 as a color int is opaque white text.
            val stroke = copyOverlay.background as GradientDrawable
            stroke.setStroke(
                dpToPx(2),
                chatStyles2.colorScheme.primary
            )
            stroke.setColor(Color.parseColor("#DD000000"))
            copyOverlay.setTextColor(-1)
        } else if (viewHolder is LinkViewHolder) {
            val messages =
                EntryListUtils.toArrayList(
                    currentList
                )
            // Last user message in the list
            val listIterator2 = messages.listIterator(messages.size)
            var lastItem: MessageItem? = null
            while (listIterator2.hasPrevious()) {
                val prev2 = listIterator2.previous()
                if (prev2.message.sender == MessageSender.USER) {
                    lastItem = prev2
                    break
                }
            }
            val messageItem3 = lastItem
            val entryText2 = (item as MessageItem).message.text
            val itemId = item.id
            // Animates only when this entry is the newest user message and its id has not been
            // shown before. For example, after a first load of ids 1 to 5, a new user message 6
            // animates in once; later binds of 6 find it in animatedIds and take the hide path.
            val animate =
                messageItem3 != null && itemId == messageItem3.id && !this.animatedIds.contains(itemId)
            val binding3 = viewHolder.binding
            val chatStyles3 = viewHolder.styles
            binding3.text.setTextColor(chatStyles3.colorScheme.text)
            binding3.text.setText(entryText2)
            TextGestureHelper.attachGestures(
                binding3.text,
                ActionLambda(
                    viewHolder, 0
                ),
                ActionLambda(viewHolder, 1),
                ActionLambda(viewHolder, 2),
                ActionLambda(viewHolder, 3)
            )
            TextGestureHelper.attachSelection(
                binding3.text,
                chatStyles3.colorScheme.text,
                OpenLinkReference(
                    viewHolder.linkNavigator,
                    2
                )
            )
            binding3.text.setupTextView()
            binding3.textBackground.visibility = 0
            // User bubbles are tinted with the primary color and never get the extra highlighted
            // padding or the action row.
            binding3.textBackground.applyBackgroundTint(chatStyles3.colorScheme.primary)
            binding3.textBackground.setPadding(
                binding3.textBackground.paddingLeft,
                binding3.textBackground.paddingTop,
                binding3.textBackground.paddingRight,
                viewHolder.paddingVertical
            )
            binding3.robotIcon.visibility = 4
            binding3.robotIndicator.visibility = 4
            binding3.loading.visibility = 8
            binding3.userIndicator.visibility = 0
            binding3.userIndicator.setColorFilter(
                chatStyles3.colorScheme.primary,
                PorterDuff.Mode.SRC_IN
            )
            binding3.actions.visibility = 8
            val viewGroup3 = binding3.root
            if (animate) {
                (viewHolder.copyAction as VisibilityAnimator).show(viewGroup3)
            } else {
                (viewHolder.copyAction as VisibilityAnimator).hide(viewGroup3)
            }
            // Recording the id after choosing the animation path is what limits the entry
            // animation to the first bind.
            this.animatedIds.add(item.id)
        } else if (viewHolder is FrameViewHolder) {
            val topicItem = item as TopicItem
            val binding4 = viewHolder.binding
            // Holder fields second and third hold the divider and label in the order they were
            // passed to TaggedHolder in onCreateViewHolder.
            val topicLabel = binding4.third as TextView
            topicLabel.visibility =
                if (topicItem.highlighted) 0 else 8
            topicLabel.applyBackgroundTint(viewHolder.styles.colorScheme.primary)
            (binding4.second as View).setBackgroundColor(viewHolder.styles.colorScheme.primary)
        } else if (viewHolder is TextItemViewHolder) {
            val messageItem = item as MessageItem
            val ed = messageItem.message.text
            val listEntries =
                EntryListUtils.toArrayList(
                    currentList
                )
            val lastMessage = listEntries.lastOrNull()
            // Compares with the last entry of the whole list whatever its sender, unlike the robot
            // row, which searches for the last robot entry. An empty list gives false.
            val lastRobotResponse = lastMessage != null && item.id == lastMessage.id
            val onCopy = ServiceAction(this, item, 2)
            val onPaste = ServiceAction(this, item, 3)
            val binding5 = viewHolder.binding
            binding5.text.updateLayoutParams { width = -1 }
            // The text is trimmed here, unlike in the other message rows.
            binding5.text.text = ed.trim()
            val chatStyles4 = viewHolder.styles
            binding5.text.setTextColor(chatStyles4.textColor)
            TextGestureHelper.attachGestures(
                binding5.text,
                CopyActionLambda(viewHolder, 0),
                CopyActionLambda(viewHolder, 1),
                CopyActionLambda(viewHolder, 2),
                CopyActionLambda(viewHolder, 3)
            )
            TextGestureHelper.attachSelection(
                binding5.text,
                chatStyles4.textColor,
                OpenLinkReference(viewHolder.linkNavigator, 1)
            )
            binding5.text.setupTextView()
            (binding5.text.getTag(R.id.text) as? View.OnLayoutChangeListener)?.let {
                binding5.text.removeOnLayoutChangeListener(it)
            }
            val layoutListener = d3_2(viewHolder, 5)
            binding5.text.setTag(R.id.text, layoutListener)
            binding5.text.addOnLayoutChangeListener(layoutListener)
            binding5.textBackground.updateLayoutParams { width = 0 }
            binding5.textBackground.visibility = 0
            binding5.textBackground.applyBackgroundTint(chatStyles4.hintColor)
            // As in the plain robot row, highlighted messages double the bottom padding and show
            // the actions.
            binding5.textBackground.setPadding(
                binding5.textBackground.paddingLeft,
                binding5.textBackground.paddingTop,
                binding5.textBackground.paddingRight,
                if (messageItem.highlighted) viewHolder.verticalPadding * 2 else viewHolder.verticalPadding
            )
            val hidden = !lastRobotResponse
            binding5.robotIcon.visibility = if (hidden) 4 else 0
            binding5.robotIndicator.visibility = if (hidden) 4 else 0
            binding5.actions.visibility = if (messageItem.highlighted) 0 else 8
            binding5.actionRecompose.setOnClickListener(
                ClickListenerAdapter({ onRecomposeClicked() }, 6)
            )
            binding5.actionCopy.setOnClickListener(
                ClickListenerAdapter(onCopy, 7)
            )
            binding5.actionPaste.setOnClickListener(ClickListenerAdapter(onPaste, 8))
        } else if (viewHolder !is ExpandableListViewHolder) {
            throw IllegalArgumentException(
                "Unexpected type of view holder ${viewHolder::class}"
            )
        }
    }

    /**
     * Only holders that implement RecyclableHolder are told to release their state; others are
     * ignored.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? RecyclableHolder)?.recycle()
    }

    /**
     * Fires after each list update. Only the change from an empty list to a non-empty one seeds
     * animatedIds, so messages present at first load never play the entry animation while later
     * additions can.
     */
    override fun onCurrentListChanged(
        previousList: MutableList<ViewItem>,
        currentList: MutableList<ViewItem>
    ) {
        // Entries present on the first load are not animated in
        if (previousList.isEmpty() && currentList.isNotEmpty()) {
            animatedIds.addAll(
                EntryListUtils.toArrayList(
                    currentList
                )
                    .map { it.id }
            )
        }
    }

    companion object {
        /**
         * Inflates the shared chat item layout and collects its thirteen child views into a
         * ChatTextItemBinding. Lookups run in a fixed order, and id is set just before each one,
         * so the thrown NullPointerException names the first view that is missing. The root must
         * be a ConstraintLayout or the cast fails.
         */
        @JvmStatic
        fun inflateItemBinding(
            layoutInflater: LayoutInflater,
            viewGroup: ViewGroup
        ): ChatTextItemBinding {
            val view = layoutInflater.inflate(
                R.layout.mocha_jalbedor_text_item_view,
                viewGroup,
                false
            )
            var id = R.id.action_copy
            val actionCopy = ViewLookup.findChildViewById(view, R.id.action_copy) as TextView?
            if (actionCopy != null) {
                id = R.id.action_paste
                val actionPaste = ViewLookup.findChildViewById(view, R.id.action_paste) as TextView?
                if (actionPaste != null) {
                    id = R.id.action_recompose
                    val actionRecompose = ViewLookup.findChildViewById(view, R.id.action_recompose) as TextView?
                    if (actionRecompose != null) {
                        id = R.id.actions
                        val actions = ViewLookup.findChildViewById(view, R.id.actions) as Group?
                        if (actions != null) {
                            id = R.id.actions_guideline
                            val actionsGuideline = ViewLookup.findChildViewById(view, R.id.actions_guideline)
                            if (actionsGuideline != null) {
                                id = R.id.copy_overlay
                                val copyOverlay = ViewLookup.findChildViewById(view, R.id.copy_overlay) as TextView?
                                if (copyOverlay != null) {
                                    id = R.id.loading
                                    val loading = ViewLookup.findChildViewById(view, R.id.loading) as ImageView?
                                    if (loading != null) {
                                        id = R.id.robot_icon
                                        val robotIcon = ViewLookup.findChildViewById(view, R.id.robot_icon) as ImageView?
                                        if (robotIcon != null) {
                                            id = R.id.robot_indicator
                                            val robotIndicator = ViewLookup.findChildViewById(view, R.id.robot_indicator) as ImageView?
                                            if (robotIndicator != null) {
                                                id = R.id.text
                                                val text = ViewLookup.findChildViewById(view, R.id.text) as TextView?
                                                if (text != null) {
                                                    id = R.id.text_background
                                                    val textBackground = ViewLookup.findChildViewById(view, R.id.text_background) as FrameLayout?
                                                    if (textBackground != null) {
                                                        id = R.id.user_indicator
                                                        val userIndicator = ViewLookup.findChildViewById(view, R.id.user_indicator) as ImageView?
                                                        if (userIndicator != null) {
                                                            return ChatTextItemBinding(
                                                                view as ConstraintLayout,
                                                                actionCopy,
                                                                actionPaste,
                                                                actionRecompose,
                                                                actions,
                                                                actionsGuideline,
                                                                copyOverlay,
                                                                loading,
                                                                robotIcon,
                                                                robotIndicator,
                                                                text,
                                                                textBackground,
                                                                userIndicator
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null, and id then still holds
            // that view's resource id.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
