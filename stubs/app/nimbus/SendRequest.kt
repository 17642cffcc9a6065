/* Stand-in for the Nimbus ad SDK's request call (not served here; the code names it app.nimbus.sendRequest): no ad server is reached here, so every request fails as a transport error (-1). */
package app.nimbus

import android.content.Context
import render.RenderClient
import x2.h_2 as RenderException

internal suspend fun sendRequest(context: Context, options: NimbusRequestOptions, nimbusClient: RenderClient): NimbusResponse =
    throw RenderException(-1, "Nimbus ad server not reachable", null)
