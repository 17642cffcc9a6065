/*
 * Keeps two observable consent flags, whether ads may be requested and whether a privacy options
 * entry point is required, in sync with the process-wide consent information. Both flags start
 * false and change only when onFormDismissed reads the consent information again.
 * requestConsentUpdate runs its setup calls and then syncs the flags at once, while
 * showConsentForm suspends until FormLoadCallback resumes it. Both suspend functions turn any
 * Throwable, cancellation included, into a failed Result instead of rethrowing it.
 */
package com.qualeren.sdk.ump.internal

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.consent_sdk.zzc
import com.calsara.keyboard.features.mainApp.MainAppActivity
import com.qualeren.sdk.ump.ConsentListener
import com.qualeren.sdk.ump.ConsentParams
import com.qualeren.sdk.ump.ConsentResult
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import ime.MochaIMEHolder

class UmpConsentManager :
    ConsentListener,
    ConsentParams,
    ConsentResult {

    /**
     * A MainScope runs its coroutines on the main dispatcher, so work launched by
     * refreshConsentStatus runs on the UI thread.
     */
    @JvmField internal val scope = MainScope()

    /**
     * Stays false until onFormDismissed first reads the consent information.
     */
    private val _canRequestAds = MutableStateFlow(false)
    val canRequestAds: StateFlow<Boolean> = _canRequestAds.asStateFlow()

    private val _privacyOptionsRequired = MutableStateFlow(false)
    val privacyOptionsRequired: StateFlow<Boolean> = _privacyOptionsRequired.asStateFlow()

    /**
     * Returns at once; the consent load runs later on scope, and the caller is not told when it
     * ends.
     */
    fun refreshConsentStatus() {
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = LoadConsentInfoContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    @JvmName("fetchList")
    suspend fun requestConsentUpdate(activity: FragmentActivity, testDeviceHashedIds: List<String>): Result<Unit> {
        return try {
            suspendCoroutine<Unit> {
                ko.a_2.e()
                d9.d_2(activity).apply {
                    // Every hashed id is appended to d after a cast to MutableList, so repeated
                    // calls or duplicate ids add the same entry again.
                    testDeviceHashedIds.forEach { (d as MutableList<String>).add(it) }
                }.a()
                // UMP's consent information (one per process) answers at once: the flows take its state.
                onFormDismissed()
                // Resumes inside the block, so the caller's suspension ends as soon as the flags
                // are set.
                it.resume(Unit)
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    @JvmName("requestConsent")
    suspend fun showConsentForm(activity: MainAppActivity): Result<Unit> {
        return try {
            // Suspends until FormLoadCallback resumes or fails cont; cancelling the caller ends
            // the wait.
            suspendCancellableCoroutine<Unit> { cont ->
                zzc.zza(activity).zzc().zze(activity, FormLoadCallback(this, cont))
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /** After the consent form closes, the flows take the consent information's new state. */
    fun onFormDismissed() {
        // Reads through MochaIMEHolder.context rather than an activity, so it can run after the
        // activity is gone.
        val consentInformation = zzc.zza(MochaIMEHolder.context)
        _canRequestAds.value = consentInformation.canRequestAds()
        // Only REQUIRED sets true; any other status gives false.
        _privacyOptionsRequired.value =
            consentInformation.privacyOptionsRequirementStatus == com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    }
}
