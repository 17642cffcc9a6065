/*
 * Wraps one search query as a coroutine body: invoke starts the stored block, which calls the
 * presenter's search extension, imported as loadSuggestions, with the captured query.
 */
package app.emoji.suggestions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import app.emoji.suggestions.search as loadSuggestions

/** The search job that onSearchTextChanged launches for one query. */
internal class SuggestionLoader(
    private val presenter: VibesSearchPresenter,
    private val query: CharSequence,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend () -> Unit = { presenter.loadSuggestions(query) }

    /**
     * scope is ignored; the block runs on the given continuation and may return the suspended
     * marker.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation)
}
