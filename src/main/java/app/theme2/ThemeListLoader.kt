/*
 * Loads themes on the keyboard config repository's dispatcher and stores the result on the theme
 * repository.
 */
package app.theme2

import kotlinx.coroutines.withContext

class ThemeListLoader(
    private val repo: ThemeRepository
) {
    suspend fun load() {
        repo.themes = withContext(repo.kbConfigRepository.dispatcher) {
            repo.kbConfigRepository.loadThemes()
        }
    }
}
