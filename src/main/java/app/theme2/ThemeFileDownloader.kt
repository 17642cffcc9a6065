/*
 * Downloads a theme file over HTTP into a target file, sends fractional progress to a flow
 * collector, then checks the file against an expected checksum. The session's input stream
 * provider must be a ThemeDownloadConnection, and the opened connection is stored back on it.
 * Progress emits 1.0 only once the checksum matches.
 */
package app.theme2

import app.themes2.ThemeDownloadConnection
import com.qualeren.sdk.MochaSdkException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.FlowCollector

class ThemeFileDownloader(
    private val session: ThemeStreamHolder,
    private val targetFile: File,
    private val expectedChecksum: String,
    private val bufferSize: Int,
) {
    suspend fun download(collector: FlowCollector<Float>) {
        val connHolder = session.inputStreamProvider as ThemeDownloadConnection
        val url = URL(connHolder.themeUrl)
        val c = (url.openConnection() as HttpURLConnection).apply {
            connectTimeout = 30_000; readTimeout = 30_000
        }
        // Stored on the shared holder so the same connection is disconnected after copying.
        connHolder.connection = c

        c.inputStream.use { input ->
            val available = input.available()
            // When available() reports 0, a fixed total of 1,000,000 bytes is assumed, so after
            // 500,000 bytes the emitted progress is 0.5 × 0.99 = 0.495.
            val total = if (available > 0) available.toFloat() else 1_000_000f
            FileOutputStream(targetFile).use { output ->
                val buf = ByteArray(bufferSize)
                var bytesRead = 0f
                var n: Int
                // read returns -1 at end of stream; n carries each chunk's byte count into the
                // write and the progress sum.
                while (input.read(buf, 0, buf.size).also { n = it } > -1) {
                    output.write(buf, 0, n)
                    bytesRead += n
                    // Progress stays below 100% until the checksum has been verified.
                    collector.emit(minOf(bytesRead / total, 1f) * 0.99f)
                }
                connHolder.connection.disconnect()
            }
        }

        val checksum = computeChecksum(FileInputStream(targetFile).buffered())
        // On a mismatch the file is deleted before throwing, so a corrupt download is not left
        // behind.
        if (expectedChecksum != checksum) {
            targetFile.delete()
            throw MochaSdkException("Downloaded theme file checksum ($checksum) does not match expected checksum ($expectedChecksum)")
        }
        collector.emit(1.0f)
    }
}
