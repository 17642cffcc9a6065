package clipboard

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import app.core.model.ButtonListenerRegistry
import app.core.model.ButtonState
import app.core.model.EditorAccess
import app.core.model.ImeEditorConnection

/** The clipboard button of the toolbar: a tap pastes the clipboard's text into the field. */
class ClipboardButtonState(
    private val editor: EditorAccess,
    lifecycleOwner: ButtonListenerRegistry,
    private val analytics: Analytics,
) : ButtonState() {

    override fun dismiss() {
        val connection = editor as ImeEditorConnection
        val text = connection.clipboardText ?: return
        connection.commitText(text)
        analytics.postEvent(AnalyticsEvent.create("paste", AnalyticsEventType.CLIPBOARD), false)
    }
}
