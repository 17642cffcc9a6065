/*
 * Emits the scroll event on the given view model's events flow.
 */
package app.recompose

internal suspend fun awaitBusyContinuation(repository: JalbedorTextViewModel) {
    repository.events.emit(ChatEventObjects.ScrollEvent)
}
