/*
 * Renders a checkbox preference in a custom row with a title, an optional summary and a Switch.
 * Each bind syncs the switch to the stored checked state and sends its later changes to a
 * CheckBoxSettingListener for this preference.
 */
package com.qualeren.keyboard.inputmethod.latin.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import com.appsflyer.R

class CheckBoxSetting @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.preferenceStyle, defStyleRes: Int = 0
) : CheckBoxPreference(context, attrs, defStyleAttr, defStyleRes) {
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val mTitle = holder.findViewById(R.id.title) as TextView
        mTitle.text = title

        val mSubtitle = holder.findViewById(com.redraw.keyboard.theme.newkeyboard2018.R.id.subtitle) as TextView
        val summary = summary
        if (summary != null) {
            mSubtitle.text = summary
        }
        // Text is set only for a non-null summary, so hiding the subtitle otherwise keeps a reused
        // row from showing stale text.
        mSubtitle.visibility = if (this.summary != null) View.VISIBLE else View.GONE
        val switchButton = holder.findViewById(com.redraw.keyboard.theme.newkeyboard2018.R.id.switchItem) as Switch
        // Removing the listener first keeps the state sync below from being reported back as a
        // user change.
        switchButton.setOnCheckedChangeListener(null)
        switchButton.isChecked = isChecked
        switchButton.setOnCheckedChangeListener(CheckBoxSettingListener(this))
    }
}
