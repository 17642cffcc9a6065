/*
 * Fetches an ad on the IO dispatcher through SendRequestWork, then turns a successful response
 * into a started BlockingAdController. Errors other than cancellation go to callback.b as a
 * RenderException. A response goes to callback.a, then a renderer is looked up by the bid's
 * network, falling back to its type. The timeout passes through the shared
 * RenderSettings.blockingTimeoutMs, which render writes, reads and resets to -1.
 */
package ads.render

import android.app.Activity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import b3.BlockingAdController
import b3.RenderSettings
import b3.Renderers
import e3.d_2 as AdRequest
import app.nimbus.SendRequestWork
import logging.Logger
import app.norrovia.AdBinding
import x2.c_2 as RenderCallback
import x2.f_2 as AdManager
import x2.h_2 as RenderException
import ads.render.AdResponse as Ad

internal class ActivityRenderJob(
    private val adData: AdRequest,
    private val adHolder: AdManager,
    private val activity: Activity,
    private val callback: RenderCallback,
    private val timeoutSeconds: Int
) {
    suspend fun render() {
        adData.prepare()
        val responseResult = runCatching {
            withContext(Dispatchers.IO) {
                SendRequestWork(
                    activity,
                    adData,
                    adHolder
                ).invoke(this)
            }
        }

        val error = responseResult.exceptionOrNull()
        if (error != null) {
            // Cancellation is rethrown so the calling coroutine stops, instead of the cancel being
            // reported as a render failure with code 3.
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
            // Blocking timeout in milliseconds, capped at one hour
            RenderSettings.blockingTimeoutMs = (timeoutSeconds * 1000).coerceAtMost(3600000)
            var value = adResponse.bid

            // Network takes priority, and the type key is tried only when nothing is registered
            // under the network.
            var dynamicHolder = Renderers.blockingRenderers.getOrDefault(value.network, null)
                ?: Renderers.blockingRenderers.getOrDefault(value.type, null)

            val placeHolder: BlockingAdController? = if (dynamicHolder != null) {
                val holder = AdBinding(adResponse, Renderers.renderListeners)

                BlockingAdController(
                    holder.ad as Ad,
                    if (RenderSettings.blockingTimeoutMs > -1) RenderSettings.blockingTimeoutMs else 5000
                ).also {
                    // Reset to -1, which the check above treats as unset, once the controller has
                    // consumed the value.
                    RenderSettings.blockingTimeoutMs = -1

                    holder.attach(it)
                }
            } else {
                val message = "No renderer installed for blocking ${value.network} ${value.type}"
                Logger.log(5, message)
                null
            }
            if (placeHolder == null) {
                callback.b(
                    RenderException(
                        4,
                        "No renderer installed for blocking ${value.network} ${value.type}",
                        null
                    )
                )
            } else {
                callback.c(placeHolder)
                placeHolder.start()
            }
        }
    }
}
