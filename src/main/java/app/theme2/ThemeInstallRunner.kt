/*
 * Runs a theme installation on the repository's IO dispatcher, passing the stored request and
 * callback and the caller's progress channel to a ThemeInstaller.
 */
package app.theme2

import app.themes2.DownloadableKeyboardTheme
import app.themes2.ThemeDownloadConnection as ThemeDownloadCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

class ThemeInstallRunner(
    private val repo: ThemeRepository,
    private val request: DownloadableKeyboardTheme,
    private val callback: ThemeDownloadCallback,
) {
    suspend fun run(progressCollector: ProducerScope<Float>) =
        withContext(repo.ioDispatcher) {
            // A new installer is built on every run call, so no installer state carries over
            // between runs.
            ThemeInstaller(
                request = request,
                host = repo,
                callback = callback,
                progressCollector = progressCollector
            ).install()
        }
}
