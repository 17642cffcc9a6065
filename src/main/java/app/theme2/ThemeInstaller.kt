/*
 * Installs a downloadable keyboard theme by looking up the SDK theme and downloading its file into
 * a cache temp file, with progress sent to a producer channel. It then imports that file through
 * ThemeImporter using the repository's moshi and database. The temp file is deleted whether the
 * install succeeds or fails.
 */
package app.theme2

import app.themes2.DownloadableKeyboardTheme
import app.themes2.ThemeDownloadConnection as ThemeDownloadCallback
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.MochaSdkException
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class ThemeInstaller(
    private val request: DownloadableKeyboardTheme,
    private val host: ThemeRepository,
    private val callback: ThemeDownloadCallback,
    private val progressCollector: ProducerScope<Float>,
) {
    suspend fun install() {
        val sdkThemes = MochaSdk.KeyboardThemes()
        // Looked up before any download, so a missing theme fails without network work.
        val theme = sdkThemes.getKeyboardTheme(request.themeId) ?: throw MochaSdkException("Keyboard theme is null")
        val tmp = File.createTempFile("theme-", null, host.context.cacheDir)
        val sessionHolder = ThemeStreamHolder(callback)
        // Copies in 1024-byte chunks and verifies the file against the request's checksum.
        val fileDownloader = ThemeFileDownloader(sessionHolder, tmp, request.checksum, 1024)
        val progressUpdater = ProgressUpdater(progressCollector)
        val errorHandler = ThemeErrorHandler(0, null)
        try {
            // Download progress goes to the producer channel; errors go to the error handler,
            // whose kind 0 rethrows them, so a failed download is not imported.
            flow {
                fileDownloader.download(this)
            }.onEach { progressUpdater.update(it) }
                .catch { errorHandler.handleError(null, it, null) }
                .collect()

            // importTheme closes the stream.
            ThemeImporter(host.moshi, host.database)
                .importTheme(theme, FileInputStream(tmp))
        } finally {
            // Runs after the import has read the file, and also on any failure, so no temp file
            // stays in the cache.
            tmp.delete()
        }
    }
}
