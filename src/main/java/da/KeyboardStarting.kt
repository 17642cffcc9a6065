package da

import app.core.model.ImeEditorConnection
import com.qualeren.keyboard.framework.MochaIME

/** What the keyboard service starts once it is created: the clipboard watch that feeds the toolbar's clipboard chip. */
object KeyboardStarting {
    @JvmStatic
    suspend fun start(ime: MochaIME) {
        val editor = ime.getEditor() as ImeEditorConnection
        // The clipboard service is looked up lazily; its first lookup registers the editor's clip listener.
        editor.clipboardLazy.value
    }
}
