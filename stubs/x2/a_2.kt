/* Stand-in for the Nimbus ad SDK's global object (not served here; the code names it x2.a_2 and reads it as x2.a_2.a, NimbusAdsInitializer imports it as ads.NimbusAds): it keeps the keys it is initialised with and the debug flag. */
package x2

import android.content.Context

object a_2 {
    @JvmField
    val a: a_2 = this

    var publisherKey: String? = null
        private set
    var apiKey: String? = null
        private set
    @JvmStatic
    var debugMode: Boolean = false

    @JvmStatic
    fun initialize(context: Context, publisherKey: String, apiKey: String) {
        this.publisherKey = publisherKey
        this.apiKey = apiKey
        app.di3.AppContext.context = context.applicationContext
    }
}
