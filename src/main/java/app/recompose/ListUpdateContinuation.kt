/*
 * Replaces the topic pipeline's messages with the list's ChatMessage elements, dropping all
 * others.
 */
package app.recompose

internal suspend fun listUpdateContinuation(repository: JalbedorTextViewModel, messages: List<*>): Any? {
    return repository.topicPipeline.replaceMessages(messages.filterIsInstance<app.messages.ChatMessage>())
}
