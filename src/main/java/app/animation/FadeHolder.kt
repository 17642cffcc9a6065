package app.animation

import android.view.View
import android.widget.EditText

/**
 * The clear-text end icon of a text field (Material's ClearTextEndIconDelegate): its icon [view] fades in and out as
 * text comes and goes, and a click clears the field.
 */
class FadeHolder(@JvmField val view: View, private val editText: EditText) {
    fun handleClick() {
        editText.text?.clear()
    }
}
