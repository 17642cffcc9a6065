package sources

import chat.ConversationContextLoader
import chat.Query2
import com.jalbedor.tappatext.data.db.JalbedorTextDatabase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Builds the text-generation prompt of a topic from its stored messages.
 */
class PromptSource(
    val database: JalbedorTextDatabase,
    val ioDispatcher: CoroutineDispatcher,
) {
    /** With includeRecent (a recompose), trailing robot replies are left out of the prompt. */
    suspend fun buildRequest(topicId: String, includeRecent: Boolean): Query2 =
        ConversationContextLoader(this, topicId, includeRecent).load()
}
