/*
 * Asks the UMP consent manager behind the SDK's advert module to show its consent form over this
 * activity.
 */
package app.startup

import com.calsara.keyboard.features.mainApp.MainAppActivity
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.ump.di.ConsentModule
import com.qualeren.sdk.ump.internal.UmpConsentManager

suspend fun MainAppActivity.consentStatus() {
    // Either cast throws ClassCastException for another implementation.
    val consentListener = (MochaSdk.Adverts().umpInteractor as ConsentModule).consentListener
    (consentListener as UmpConsentManager).showConsentForm(this)
}
