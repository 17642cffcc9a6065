/* Stand-in for the Nimbus ad SDK's request step of its show jobs (not served here; the code names it app.nimbus.SendRequestWork): the stand-in ad manager (x2.f_2) loads the request, and its response or error ends the step. */
package app.nimbus

import android.content.Context
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("UNUSED_PARAMETER")
internal class SendRequestWork(context: Context, private val request: e3.d_2, private val manager: x2.f_2) {
    suspend fun invoke(scope: CoroutineScope): NimbusResponse = suspendCancellableCoroutine { continuation ->
        manager.a(request, object : x2.c_2 {
            override fun a(response: NimbusResponse) = continuation.resume(response)
            override fun b(error: x2.h_2) = continuation.resumeWithException(error)
            override fun c(controller: b3.b_2) {}
        })
    }
}
