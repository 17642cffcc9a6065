package app.theme2

import app.themes2.ThemeDownloadConnection
import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Downloads one theme file over its connection as a flow of progress values from 0 to 1; the
 * flow fails when the file's checksum does not match.
 */
class ThemeDownloader(private val connection: ThemeDownloadConnection) {
    fun download(targetFile: File, checksum: String, bufferSize: Int): Flow<Float> = flow {
        ThemeFileDownloader(ThemeStreamHolder(connection), targetFile, checksum, bufferSize).download(this)
    }
}

/**
 * MD5 of the whole stream as lower-case hex; the stream is closed afterwards.
 */
internal fun computeChecksum(input: InputStream): String = input.use {
    val digest = MessageDigest.getInstance("MD5")
    val buffer = ByteArray(8192)
    var read: Int
    while (it.read(buffer).also { n -> read = n } != -1) {
        digest.update(buffer, 0, read)
    }
    digest.digest().joinToString("") { byte -> "%02x".format(byte) }
}
