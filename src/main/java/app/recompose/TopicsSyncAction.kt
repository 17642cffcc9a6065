/*
 * Syncs the repository's history, then fetches it and, on success, replaces the view model's
 * pipeline messages with it; a failed fetch is only logged, leaving the list unchanged.
 */
package app.recompose

import logging.Logger
import app.logging.Logging

class TopicsSyncAction(private val viewModel: JalbedorTextViewModel) {

    suspend fun run() {
        viewModel.repository.syncHistory()
        val result = viewModel.repository.fetchMessageHistory()
        result.onSuccess { history ->
            Logging.prepare()
            history.toString()
            Logger.info()
            viewModel.topicPipeline.replaceMessages(history)
        }
        result.onFailure {
            Logging.prepare()
            Logger.error()
        }
    }
}
