package com.qualeren.sdk

import android.view.inputmethod.EditorInfo
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import callbacks.MatchCallbackInvoker
import com.qualeren.sdk.events.SdkSearchPerformedEvent
import com.qualeren.sdk.internal.repository.clientconfig.ClientConfigDependencies
import com.qualeren.sdk.internal.repository.conversations.ConversationCache
import com.qualeren.sdk.internal.repository.conversations.matchConversation
import com.qualeren.sdk.internal.repository.conversations.updateConversation
import com.qualeren.sdk.internal.repository.ime.KeyboardContextResolver
import com.qualeren.sdk.internal.repository.search.SearchManager
import core.sdk
import injection.ComponentHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import pm.i0_2

/**
 * SDK definition for the search panel.
 */
@Keep
public class MochaSdkSearch internal constructor() {

    internal lateinit var searchRepository: SearchManager
    internal lateinit var imeRepository: KeyboardContextResolver
    internal lateinit var conversationsRepository: ConversationCache
    internal lateinit var clientConfigRepository: ClientConfigDependencies
    internal lateinit var ioDispatcher: CoroutineDispatcher

    /**
     * Send a [Search] query to the SDK.
     */
    @JvmOverloads
    public fun search(search: Search, callback: SearchCallback? = null) {
        // The keyboard context is resolved from the editor info before searching, so the search
        // runs against the context of the current field.
        imeRepository.resolveKeyboardContext(search.editorInfo)
        searchRepository.search(search, callback)
        // Only non-blank queries are tracked; a query of spaces still searches but records no
        // event.
        if (search.text.isNotBlank()) {
            sdk.trackEvent(SdkSearchPerformedEvent())
        }
    }

    /**
     * An emitter that collects on submit pressed events.
     */
    public val onSubmitPressedEmitter: i0_2<Unit>
        get() = ComponentHolder.framework.onSubmitPressedEmitter.get()

    /**
     * Clear the search results for the given channel.
     */
    @JvmOverloads
    public fun clear(channel: SearchChannel = SearchChannel.defaultChannel) {
        // Publishes an empty result for the channel rather than a null value.
        searchRepository.publishEmptyResults(channel)
    }

    /**
     * Provide your own [KeyboardContextRule] for fine grained control over what type of content
     * is presented in which context.
     */
    public fun addKeyboardContextRule(rule: KeyboardContextRule) {
        // Rules accumulate; nothing here removes or deduplicates them, so adding the same rule
        // twice keeps both.
        imeRepository.imeContext.rules.add(rule)
    }

    /**
     * Stores the name of the given channel as the default search channel.
     */
    public fun setDefaultChannel(channel: SearchChannel = SearchChannel.defaultChannel) {
        // Only the channel name is stored, as an override in preferences; the given channel object
        // is not kept.
        clientConfigRepository.preferences.channelOverride.write(channel.name)
    }

    /**
     * A LiveData with a nullable list of [SearchResult]s. Populated by [search] and cleared by
     * [clear].
     */
    public fun searchResultsLiveData(): LiveData<List<SearchResult>?> =
        searchRepository.results.map { (it as SearchResults?)?.results }

    /**
     * Configure how many words each conversation keeps, clamped between 5 and 100.
     */
    public fun configureConversations(count: Int) {
        // Clamps to the range 5..100: a count of 2 becomes 5, 500 becomes 100, and 40 stays 40.
        conversationsRepository.maxSize = count.coerceAtMost(100).coerceAtLeast(5)
    }

    /**
     * Adds the words of [text] to the conversation and, if given, matches it against [search].
     */
    @JvmOverloads
    public fun updateConversation(conversationId: String, text: String, search: Search? = null) {
        // Words are stored before matching, so the match below already includes this text.
        conversationsRepository.updateConversation(conversationId, text)
        if (search != null) {
            matchConversation(conversationId, search)
        }
    }

    /**
     * Runs the match with the words stored for the conversation, if the conversation exists.
     */
    @JvmOverloads
    public fun matchConversation(conversationId: String, search: Search, callback: SearchCallback? = null) {
        // Results reach the caller through the invoker, which is given this search object and the
        // original query.
        conversationsRepository.matchConversation(
            conversationId = conversationId,
            callback = MatchCallbackInvoker(search, this, callback)
        )
    }

    public fun updateEditorInfo(editorInfo: EditorInfo?): KeyboardContext =
        imeRepository.resolveKeyboardContext(editorInfo)

    /**
     * The vibe query runs on the I/O dispatcher, so callers may suspend from the main thread.
     */
    public suspend fun searchVibes(type: Vibe.Type, query: String): List<Vibe> =
        withContext(ioDispatcher) {
            VibeEngineQuery(type, query, searchRepository)
        }

    init {
        val repository = ComponentHolder.repository
        searchRepository = repository.charCounter.get()
        imeRepository = repository.topErrorText.get()
        conversationsRepository = repository.dragBar.get()
        clientConfigRepository = repository.inputBackground.get()
        ioDispatcher = repository.topErrorDivider.get()
    }


    public companion object
}
