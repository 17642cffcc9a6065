package sync

import java.io.IOException
import okhttp3.internal.concurrent.TaskQueue

/**
 * OkHttp's Http2Connection under an invented name, as SettingsTask kind 1 reaches it: its frame writer (ring), the
 * peer's settings (state), its streams by id (listeners), the queue its listener is told on, its name, and how it
 * fails.
 */
interface SettingsConnection {
    val ring: SettingsWriter
    var state: Settings
    val listeners: Map<Int, SettingsListener>
    val queue: TaskQueue
    val name: String

    /** Tells the connection's listener of the peer's new settings. */
    fun onSettings(settings: Settings)

    fun fail(e: IOException)
}

/** OkHttp's Http2Writer under an invented name: write acknowledges the peer's settings. */
interface SettingsWriter {
    @Throws(IOException::class)
    fun write(settings: Settings)
}

/** OkHttp's Http2Stream under an invented name: capacity is how many bytes it may still write. */
interface SettingsListener {
    var capacity: Long
}
