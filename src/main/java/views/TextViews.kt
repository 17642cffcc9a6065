@file:JvmName("TextViews")

package views

import android.text.method.LinkMovementMethod
import android.widget.TextView

/** A chat text: selectable, with its links clickable. */
fun TextView.setupTextView() {
    setTextIsSelectable(true)
    movementMethod = LinkMovementMethod.getInstance()
}
