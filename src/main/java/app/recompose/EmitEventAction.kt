package app.recompose

/** Emits [ChatEventObjects.ClearEvent]. */
internal class EmitEventAction(
    private val viewModel: JalbedorTextViewModel,
) {
    suspend operator fun invoke() {
        // Suspends until the event is accepted by the flow.
        viewModel.events.emit(ChatEventObjects.ClearEvent)
    }
}
