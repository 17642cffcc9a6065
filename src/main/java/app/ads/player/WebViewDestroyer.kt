/*
 * Destroys the WebView 1500 ms after run starts, unless the coroutine is cancelled first.
 */
package app.ads.player

import android.webkit.WebView
import kotlinx.coroutines.delay

class WebViewDestroyer(private val webView: WebView) {
    suspend fun run() {
        delay(1500)
        webView.destroy()
    }
}
