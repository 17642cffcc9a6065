/* Stand-in for the Nimbus ad SDK's preferences (the SDK is not served here): the user agent its requests send and the preferences it keeps its instance id in. */
package app.di3

import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.webkit.WebSettings

object NimbusPreferences {
    val userAgent: String
        get() = WebSettings.getDefaultUserAgent(AppContext.application())

    fun getSharedPrefs(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(AppContext.application())
}
