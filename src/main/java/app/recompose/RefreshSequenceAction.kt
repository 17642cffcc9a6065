package app.recompose

/**
 * Emits [ChatEventObjects.PasteEvent] and [ChatEventObjects.RetryEvent],
 * then refreshes the view model state.
 *
 * All steps run sequentially.
 */
internal class RefreshSequenceAction(
    private val viewModel: JalbedorTextViewModel,
) {
    suspend operator fun invoke() {
        // Paste is emitted before Retry, and the state refresh runs only after both emits return.
        viewModel.events.emit(ChatEventObjects.PasteEvent)
        viewModel.events.emit(ChatEventObjects.RetryEvent)
        viewModel.refreshState()
    }
}
