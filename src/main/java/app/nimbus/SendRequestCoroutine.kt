/*
 * Runs sendRequest on the IO dispatcher, then reports a response to onResponse or any failure to
 * onError.
 */
package app.nimbus

import android.content.Context
import render.RenderClient
import app.ads.player.AdRenderListener as RenderErrorCallback
import x2.h_2 as RenderException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun sendRequestCoroutine(
    scope: CoroutineScope,
    nimbus: NimbusClient,
    context: Context,
    options: NimbusRequestOptions,
    callback: NimbusCallback
) {
    val result = runCatching {
        withContext(Dispatchers.IO) {
            // This cast runs inside runCatching, so a wrong client type is reported as a failure.
            sendRequest(
                context = context,
                options = options,
                nimbusClient = nimbus as RenderClient
            )
        }
    }
    if (result.isSuccess) {
        callback.onResponse(result.getOrThrow())
    }

    // The callback must also be a render error callback, or this cast throws; other exception
    // types are wrapped with code 3, keeping the cause.
    result.onFailure { exception ->
        (callback as RenderErrorCallback).onError(
            exception as? RenderException
                ?: RenderException(3, exception.message ?: "Error sending request to Nimbus", exception)
        )
    }
}
