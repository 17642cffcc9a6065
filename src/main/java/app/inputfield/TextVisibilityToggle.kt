package app.inputfield

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView

/**
 * The show/hide control of a password field (ActionClickListener kind 5 toggles the field's mask):
 * textView is the field it masks; refresh() shows the control as activated while the text shows.
 */
class TextVisibilityToggle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    @JvmField
    var textView: EditText? = null

    fun refresh() {
        isActivated = textView?.transformationMethod !is PasswordTransformationMethod
    }
}
