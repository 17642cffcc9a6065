/*
 * Requests a consent information update from the UMP consent manager for this activity, passing an
 * empty list.
 */
package app.startup

import com.calsara.keyboard.features.mainApp.MainAppActivity
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.ump.di.ConsentModule
import com.qualeren.sdk.ump.internal.UmpConsentManager

suspend fun MainAppActivity.requestConsent() {
    // Throws ClassCastException if the listener isn't a UmpConsentManager.
    val consentListener = (MochaSdk.Adverts().umpInteractor as ConsentModule).consentListener
    (consentListener as UmpConsentManager).requestConsentUpdate(this, emptyList())
}
