/*
 * Fetches an ad on the IO dispatcher through SendRequestWork and hands a successful response to
 * AdRenderer to be shown inside a ViewGroup. Failures other than cancellation reach callback.b as
 * a RenderException, with code 3 unless the error already is one. A response goes first to
 * callback.a and then takes the request's placement before rendering.
 */
package ads.render

import android.view.ViewGroup
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import db.AdRenderer
import e3.d_2 as AdRequest
import app.nimbus.SendRequestWork
import x2.c_2 as RenderCallback
import x2.f_2 as AdManager
import x2.h_2 as RenderException

internal class GroupRenderJob(
    private val adData: AdRequest,
    private val adHolder: AdManager,
    private val container: ViewGroup,
    private val callback: RenderCallback
) {

    suspend fun render() {
        adData.prepare()
        val responseResult = runCatching {
            // The context is read here so the view is touched on the calling thread, not on the IO
            // dispatcher.
            val context = container.context
            withContext(Dispatchers.IO) {
                SendRequestWork(
                    context,
                    adData,
                    adHolder
                ).invoke(this)
            }
        }

        val error = responseResult.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) throw error
            val renderException = when (error) {
                is RenderException -> error
                else -> RenderException(
                    3,
                    error.message ?: "",
                    error
                )
            }
            callback.b(renderException)
        }

        val adResponse = responseResult.getOrNull()
        if (adResponse != null) {
            callback.a(adResponse)
            adResponse.placement = adData.placement
            AdRenderer.render(adResponse, container, callback)
        }
    }
}
