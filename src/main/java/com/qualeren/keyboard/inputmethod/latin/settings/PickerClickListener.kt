package com.qualeren.keyboard.inputmethod.latin.settings

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.model.ImeViewLayoutManager
import app.livescore.util.DisplayMetricsUtils
import com.qualeren.keyboard.picker.MochaListPicker
import com.redraw.keyboard.theme.newkeyboard2018.R

/**
 * Opens the picker dialogue of a picker row over the whole input view. A pick is applied only by
 * the positive button; the negative button and the background outside the dialogue cancel it.
 */
internal class PickerClickListener(
    private val view: SettingsView,
    private val data: SettingItemData.PickerItemData,
    private val item: SettingsView.SettingPickerItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Clicks on a disabled row are ignored.
        if (!v.isEnabled) {
            return
        }
        val root = DisplayMetricsUtils.getThemedInflater(view.context)
            .inflate(R.layout.mocha_settings_picker_item_dialogue, null, false) as RelativeLayout
        val foreground = root.findViewById<ConstraintLayout>(R.id.foreground)!!
        val picker = root.findViewById<MochaListPicker>(R.id.picker)!!
        val title = root.findViewById<TextView>(R.id.title)!!
        val negativeButton = root.findViewById<TextView>(R.id.negative_button)!!
        val positiveButton = root.findViewById<TextView>(R.id.positive_button)!!

        val textColor = view.styles.theme.keyboardTextColor
        picker.setSelectedTextColor(textColor)
        picker.setDisplayedValues(data.options)
        picker.setValue(data.index(data))
        picker.setOnValueChangeListener(PickerItemCallback(data, item))
        // The title takes the dialogue's width, which is known only after layout.
        foreground.post { title.width = foreground.measuredWidth }
        title.text = data.title

        val cancel = PickerCancelAction(item, view)
        negativeButton.setOnClickListener { cancel() }
        root.setOnClickListener { cancel() }
        positiveButton.setOnClickListener(SettingClickListener(2, view, item))
        positiveButton.setTextColor(textColor)
        (view.viewsHandler as ImeViewLayoutManager).showFullScreenView(root)
    }
}
