package com.qualeren.sdk.internal.repository.conversations

/**
 * Adds the words of [text] to the conversation, creating it when new; only the latest [ConversationCache.maxSize]
 * words are kept.
 */
internal fun ConversationCache.updateConversation(conversationId: String, text: String) {
    evictExpired()
    @Suppress("UNCHECKED_CAST")
    val conversation = (entries as MutableMap<String, Conversation>).getOrPut(conversationId) { Conversation(conversationId) }
    @Suppress("UNCHECKED_CAST")
    val words = conversation.words as ArrayList<String>
    text.split(Regex("\\s+")).filterTo(words) { it.isNotBlank() }
    while (words.size > maxSize) words.removeAt(0)
    conversation.lastUpdated = System.currentTimeMillis()
}

/**
 * Builds a query from the conversation's words and hands its search terms, space separated, to [callback]; nothing
 * happens when the conversation is unknown or expired, or when no term is left.
 */
internal fun ConversationCache.matchConversation(conversationId: String, callback: (String) -> Unit) {
    evictExpired()
    val conversation = entries[conversationId] as Conversation? ?: return
    val query = searchIndex.buildQuery(conversation.words.joinToString(" "))
    if (query.terms.isNotEmpty()) callback(query.terms.joinToString(" "))
}
