/*
 * Turns SettingsView's item list into RecyclerView rows. When a row is created, the item's type
 * ordinal picks a holder class. When it is bound, the item is cast to the data class matching its
 * holder and styled from settingsView.styles. The list is read live on every call rather than
 * copied, so changes appear only after a notify, which the items setter in SettingsView sends.
 * Holders are recycled, so each bind sets text, visibility and listeners anew, removing an earlier
 * bind's listener before changing state it watches. Taps, checks and edits go to listener objects
 * or data callbacks.
 */
package com.qualeren.keyboard.inputmethod.latin.settings

import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.u
import com.qualeren.sdk.internal.framework.database.ItemInputViewBinding
import com.qualeren.sdk.internal.framework.database.ItemLinkViewBinding
import com.redraw.keyboard.theme.newkeyboard2018.R
import app.livescore.util.DisplayMetricsUtils.layoutInflater
import com.qualeren.sdk.internal.withAlpha
import pickerviews.ItemPickerViewBinding
import views.ItemHeaderViewBinding
import app.mocha.support.KeyboardSupport

/**
 * Holds no state besides settingsView; the item count and every item come from settingsView.items
 * at call time.
 */
class SettingItemAdapter(val settingsView: SettingsView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() =
        settingsView.items.size

    /**
     * The view type is the ordinal of the item's SettingItemData.Type, so the branches 0 to 6 in
     * onCreateViewHolder follow the enum's declaration order. Reordering the enum would pair items
     * with the wrong holder and make the casts in onBindViewHolder throw ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {
        return settingsView.items[position].type.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Indexing values() with viewType and taking .ordinal gives viewType back, so 5, for
        // example, selects the picker row. A value outside the enum throws from the array index
        // before the else branch is reached.
        return when (SettingItemData.Type.values()[viewType].ordinal) {
            0 -> {
                // Inflated without attaching to the parent, since RecyclerView adds the row
                // itself.
                settingsView.SettingHeader(
                    ItemHeaderViewBinding.inflate(
                        layoutInflater(parent.context),
                        parent,
                        false
                    )
                )
            }
            1 -> {
                // Plain and chevron links share the link layout; only the holder class differs,
                // and that routes them to separate bind branches.
                settingsView.SettingLink(
                    ItemLinkViewBinding.inflate(
                        layoutInflater(parent.context),
                        parent
                    )
                )
            }
            2 -> {
                settingsView.SettingChevronLink(
                    ItemLinkViewBinding.inflate(
                        layoutInflater(parent.context),
                        parent
                    )
                )
            }
            3 -> {
                // Preference and language switch rows are built by the same u.d call and differ
                // only in holder class.
                settingsView.SettingSwitchItemPref(
                    u.d(
                        layoutInflater(parent.context),
                        parent
                    )
                )
            }
            4 -> {
                settingsView.SettingSwitchItemLang(
                    u.d(
                        layoutInflater(parent.context),
                        parent
                    )
                )
            }
            5 -> {
                settingsView.SettingPickerItem(
                    ItemPickerViewBinding.inflate(
                        layoutInflater(parent.context),
                        parent,
                        false
                    )
                )
            }
            6 -> {
                settingsView.SettingInputItem(
                    ItemInputViewBinding.inflate(
                        layoutInflater(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Runs with the item as receiver and settingsView in scope, so styles and holder fields
     * resolve without qualifiers. The branch is chosen by the holder's class, and the item is then
     * cast to the matching data class; an item whose type does not match its holder throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        settingsView.items[position].run {
            with(settingsView) {
                when (holder) {
                    is SettingsView.SettingHeader -> {
                        with((this@run as SettingItemData.HeaderData)) {
                            with(holder) {
                                binding.title.setTextColor(styles.keyTextColors)
                                binding.title.text = title
                                // getDimension returns pixels, so the size is set in
                                // COMPLEX_UNIT_PX to avoid scaling it a second time. Large headers
                                // take the item text size and all others take the title size.
                                binding.title.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    if (large) {
                                        itemTextFontSize
                                    } else {
                                        titleFontSize
                                    }
                                )
                            }
                        }
                    }
                    is SettingsView.SettingLink -> {
                        val link = this@run as SettingItemData.LinkData
                        with(holder) {
                            binding.root.background = styles.itemDrawable
                            // The same layout serves plain and chevron links; the first argument
                            // of SettingsClickListener tells them apart (1 here, 0 for chevron).
                            binding.root.setOnClickListener(
                                SettingsClickListener(
                                    1,
                                    this@SettingItemAdapter.settingsView,
                                    link
                                )
                            )

                            // link hint image-view drawable
                            binding.icon.setImageDrawable(link.icon)

                            // link text-view text-color and text
                            binding.text.setTextColor(styles.keyTextColors)
                            binding.text.text = link.label

                            // chevron not present
                            binding.chevron.visibility = View.GONE
                        }
                    }
                    is SettingsView.SettingChevronLink -> {
                        // Chevron rows never hide the chevron, while plain rows always hide it.
                        // The two never share a holder, because their view types differ.
                        val link = this@run as SettingItemData.ChevronLinkData
                        with(holder) {
                            binding.root.background = styles.itemDrawable
                            binding.root.setOnClickListener(
                                SettingsClickListener(
                                    0,
                                    this@SettingItemAdapter.settingsView,
                                    link
                                )
                            )

                            // link hint image-view drawable
                            binding.icon.setImageDrawable(link.icon)

                            // link text-view text-color and text
                            binding.text.setTextColor(styles.keyTextColors)
                            binding.text.text = link.label

                            // chevron drawable from the theme styles
                            binding.chevron.setImageDrawable(
                                styles.getIconDrawable(R.drawable.mocha_iks_chevron)
                            )
                        }
                    }
                    is SettingsView.SettingSwitchItemPref -> {
                        // In preference switch rows both the whole row and the switch respond. The
                        // row uses SwitchClickListener with 1 as its second argument (language
                        // rows pass 0), and the switch uses SwitchPrefCheckListener.
                        val pref = this@run as SettingItemData.SwitchItemPrefData
                        with(holder) {
                            (binding.a as View).background = styles.itemDrawable

                            // title text-view configuration
                            (binding.d as TextView).also {
                                it.setTextColor(styles.keyTextColors)
                                it.text = pref.title
                            }

                            // summary text-view configuration
                            (binding.b as TextView).also {
                                // State lists are matched in order. The first entry, with the
                                // negated enabled attribute, applies when the summary is disabled
                                // and gets alpha 25; the empty list matches every other state and
                                // gets 50.
                                it.setTextColor(
                                    ColorStateList(
                                        arrayOf(
                                            intArrayOf(-android.R.attr.state_enabled),
                                            intArrayOf()
                                        ),
                                        intArrayOf(
                                            withAlpha(
                                                styles.theme.keyboardTextColor,
                                                25 // disabled alpha
                                            ),
                                            withAlpha(
                                                styles.theme.keyboardTextColor,
                                                50 // enabled alpha
                                            )
                                        )
                                    )
                                )

                                // Copied to a local so the null check can smart-cast. When it is
                                // null the old text is left in place but the view is hidden, so a
                                // previous item's summary is never shown.
                                val summary = pref.summary
                                if (summary != null) {
                                    it.text = summary
                                }
                                it.visibility = if (summary == null) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                            }

                            // set switch component drawables
                            (binding.c as SwitchCompat).let {
                                KeyboardSupport.applySwitchStyle(
                                    it,
                                    styles.switchForegroundDrawable,
                                    styles.switchBackgroundDrawable,
                                    styles.switchIconDrawable,
                                    styles.switchHighlightDrawable
                                )
                                // The listener of an earlier bind comes off first, so setting the
                                // state writes no preference.
                                it.setOnCheckedChangeListener(null)
                                // The checked lambda receives the item itself as its argument.
                                it.isChecked = pref.checked(pref)
                            }

                            // associate root view click listener
                            (binding.a as View).setOnClickListener(
                                SwitchClickListener(
                                    binding,
                                    1
                                )
                            )
                            // Added only after the checked state is set, so the assignment above
                            // does not reach the new listener, which receives both the switch and
                            // this item.
                            val switchControl = binding.c as SwitchCompat
                            switchControl.setOnCheckedChangeListener(
                                SwitchPrefCheckListener(
                                    switchControl,
                                    pref
                                )
                            )
                        }
                    }
                    is SettingsView.SettingSwitchItemLang -> {
                        // Language switch rows react through a click listener on the switch rather
                        // than a checked-change listener. Setting isChecked below therefore fires
                        // nothing and needs no listener reset. The row itself uses
                        // SwitchClickListener with 0.
                        val lang = this@run as SettingItemData.SwitchItemLangData
                        with(holder) {
                            (binding.a as View).background = styles.itemDrawable

                            // title text-view configuration
                            (binding.d as TextView).also {
                                it.setTextColor(styles.keyTextColors)
                                it.text = lang.title
                                // Title and switch are enabled or disabled together, each reading
                                // lang.enabled() again.
                                it.isEnabled = lang.enabled()
                            }

                            // set switch component drawables
                            (binding.c as SwitchCompat).let {
                                KeyboardSupport.applySwitchStyle(
                                    it,
                                    styles.switchForegroundDrawable,
                                    styles.switchBackgroundDrawable,
                                    styles.switchIconDrawable,
                                    styles.switchHighlightDrawable
                                )
                                it.isClickable = lang.enabled()
                                it.isEnabled = lang.enabled()

                                // Unlike the preference rows, checked() takes no argument here.
                                it.isChecked = lang.checked()
                                it.setOnClickListener(
                                    SettingsClickListener(
                                        3,
                                        lang,
                                        it
                                    )
                                )
                            }

                            // associate root view click listener
                            (binding.a as View).setOnClickListener(
                                SwitchClickListener(
                                    binding,
                                    0
                                )
                            )
                        }
                    }
                    is SettingsView.SettingPickerItem -> {
                        val picker = this@run as SettingItemData.PickerItemData
                        // Inside this block, this is the holder. It is passed to
                        // PickerItemClickListener along with settingsView and the item, so the
                        // listener holds the row whose submitAction PickerCancelAction can later
                        // replace.
                        with(holder) {
                            binding.root.background = styles.itemDrawable

                            // title text-view configuration
                            binding.title.setTextColor(styles.keyTextColors)
                            binding.title.text = picker.title

                            // value text-view configuration
                            binding.value.setTextColor(styles.keyTextColors)
                            // Shows the option at the position returned by index(picker): options
                            // "Small", "Medium", "Large" with index 1 give "Medium". An index
                            // outside options throws IndexOutOfBoundsException.
                            binding.value.text = picker.options[picker.index(picker)]

                            // associate root view click listener
                            binding.root.setOnClickListener(
                                PickerItemClickListener(
                                    this@SettingItemAdapter.settingsView,
                                    picker,
                                    this
                                )
                            )
                        }
                    }
                    is SettingsView.SettingInputItem -> {
                        // Numeric input rows: the field accepts only digits and minus, and every
                        // change is reported to data.onChanged.
                        val data = this@run as SettingItemData.InputData
                        with(holder) {
                            binding.root.background = styles.itemDrawable

                            // title text-view configuration
                            binding.title.setTextColor(styles.keyTextColors)
                            binding.title.text = null

                            // input control text-view configuration
                            binding.inputField.apply {
                                // set numeric input filter
                                keyListener =
                                    DigitsKeyListener.getInstance("0123456789-")
                                // setRawInputType requests a signed decimal numeric soft keyboard
                                // without replacing the digits key listener set above, which
                                // setInputType would do.
                                setRawInputType(
                                    InputType.TYPE_CLASS_NUMBER or
                                        InputType.TYPE_NUMBER_FLAG_SIGNED or
                                        InputType.TYPE_NUMBER_FLAG_DECIMAL
                                )

                                setTextColor(styles.keyTextColors)
                                // The watcher of an earlier bind is removed and the text cleared
                                // before this bind's watcher is added, so neither the clear nor
                                // typing reaches an item that the row showed before.
                                (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
                                text = null

                                // The focus listener is replaced on every bind and receives
                                // settingsView and this holder.
                                setOnFocusChangeListener(
                                    InputFocusListener(
                                        this@SettingItemAdapter.settingsView, holder
                                    )
                                )
                                // The watcher is kept in the field's tag for the next bind.
                                addTextChangedListener(
                                    object : TextWatcher {
                                        // Only onTextChanged acts; TextWatcher requires the other
                                        // two callbacks, and they are left empty.
                                        override fun afterTextChanged(s: Editable?) {}
                                        override fun beforeTextChanged(
                                            s: CharSequence?,
                                            start: Int,
                                            count: Int,
                                            after: Int
                                        ) {
                                        }

                                        override fun onTextChanged(
                                            s: CharSequence?,
                                            start: Int,
                                            before: Int,
                                            count: Int
                                        ) {
                                            // Sends the full current text, not just the edited
                                            // span: typing "-" then "4" calls onChanged with "-"
                                            // and then "-4". The clear at the start of a bind runs
                                            // before this watcher is added, so it sends nothing.
                                            data.onChanged(
                                                s.toString()
                                            )
                                        }
                                    }.also { tag = it }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
