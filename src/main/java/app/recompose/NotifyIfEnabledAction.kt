package app.recompose

/**
 * Action: emit [ChatEventObjects.CopyEvent] if [show] is true.
 */
internal class NotifyIfEnabledAction(
    private val viewModel: JalbedorTextViewModel,
    private val show: Boolean,
) {
    suspend operator fun invoke() {
        // When show is false nothing is emitted; emit suspends until collectors accept the event.
        if (show) viewModel.events.emit(ChatEventObjects.CopyEvent)
    }
}
