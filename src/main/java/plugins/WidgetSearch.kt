package plugins

import android.view.inputmethod.EditorInfo
import app.core.model.ImeEditorConnection
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Search

/**
 * The field's text, as the search widget's editor plugin hands it to the SDK on each change: one search for
 * brands, products and suggestions (Search.quickLinkResults), whose results the widget shows.
 */
class WidgetSearch(private val editor: ImeEditorConnection) : vj.b_2 {
    override fun invoke(text: Any?): Any {
        MochaSdk.Search().search(Search(text.toString()).quickLinkResults(editor.editorInfo ?: EditorInfo()))
        return Unit
    }
}
