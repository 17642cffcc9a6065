/*
 * Emits ClearEvent on the view model's event stream, whether called directly or launched as a
 * suspend block taking a CoroutineScope.
 */
package app.recompose

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Emits [ChatEventObjects.ClearEvent]. */
internal class EmitEventAction(
    private val viewModel: JalbedorTextViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** As the chat screen's paste-above click launches it. */
    constructor(viewModel: JalbedorTextViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * The scope argument is ignored, so both entry points perform the same single emit.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.events.emit(ChatEventObjects.ClearEvent)
    }
}
