/*
 * Bridges callback results into a suspended coroutine: a response resumes the continuation
 * normally, and a render exception resumes it by throwing.
 */
package app.nimbus

import app.ads.player.AdRenderListener as RenderErrorCallback
import x2.h_2 as RenderException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class NimbusContinuationCallback(
    private val continuation: Continuation<NimbusResponse>
) : NimbusCallback, RenderErrorCallback {
    override fun onResponse(nimbusResponse: NimbusResponse) {
        continuation.resume(nimbusResponse)
    }

    /**
     * A continuation resumes only once, so each instance takes one call.
     */
    override fun onError(exception: RenderException) = continuation.resumeWithException(exception)
}
