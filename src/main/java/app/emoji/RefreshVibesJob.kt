/*
 * Loads category emojis on the repository's dispatcher and submits the built items, doing nothing
 * when no screen is attached.
 */
package app.emoji

import kotlinx.coroutines.withContext

internal suspend fun refreshVibes(presenter: EmojiVibesPresenter) {
    val screenView = presenter.screen ?: return
    val categoryItems = withContext(presenter.emojiRepo.dispatcher) {
        loadCategoryEmojis(presenter.emojiRepo)
    }
    screenView.screenHandler.submitItems(presenter.buildItems(0, categoryItems))
}
