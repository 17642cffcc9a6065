/*
 * Emits the retry event on the given view model's events flow.
 */
package app.recompose

internal suspend fun awaitIdleContinuation(repository: JalbedorTextViewModel) {
    repository.events.emit(ChatEventObjects.RetryEvent)
}
