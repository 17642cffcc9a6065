package app.recompose

import com.qualeren.sdk.search.SearchHandler

/**
 * Action: refresh the inline message list.
 *
 * While the list holds exactly two entries, loads two messages from the
 * repository and applies them to [ImeTextViewModel.topicPipeline]. While
 * the list is expanded, emits the dismiss and retry events. Always refreshes the state.
 */
internal class RefreshMessagesAction(
    private val viewModel: JalbedorTextViewModel,
) {
    suspend operator fun invoke() {
        // Only when the list holds exactly two entries
        if (viewModel.uiState.value.entries.renewMessageList().size == 2) {
            val repo = viewModel.repository
            val maxId = repo.queryMaxIndexMessage()
            // The SearchHandler is built from the highest stored message index and 6.
            viewModel.topicPipeline.applyUpdate(false) { SearchHandler(maxId, 6).invoke(it) as List<ViewItem> }
            val welcome = repo.loadWelcomeSubtitle()
            viewModel.topicPipeline.insertMessage(welcome)
        }
        // The events are emitted only while the list is expanded, after any load above has finished.
        if (viewModel.listExpanded) {
            viewModel.events.emit(ChatEventObjects.DismissEvent)
            viewModel.events.emit(ChatEventObjects.RetryEvent)
        }
        viewModel.refreshState()
    }
}
