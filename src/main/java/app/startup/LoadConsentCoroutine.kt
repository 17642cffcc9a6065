/*
 * Feeds the consent manager's privacyOptionsRequired flow into an ActivityFlowCollector bound to
 * this activity.
 */
package app.startup

import com.calsara.keyboard.features.mainApp.MainAppActivity
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.ump.di.ConsentModule
import com.qualeren.sdk.ump.internal.UmpConsentManager
import nb.ActivityFlowCollector

suspend fun MainAppActivity.loadConsent() {
    val consentParams =
        (MochaSdk.Adverts().umpInteractor as ConsentModule).consentParams as UmpConsentManager
    // Suspends while collecting and returns only when the flow completes.
    consentParams.privacyOptionsRequired.collect(ActivityFlowCollector(this, 2))
}
