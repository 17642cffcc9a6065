/*
 * Builds a locale key from the device's default language and a country code, and listens for
 * locale-change broadcasts from construction until finalize unregisters the receiver. A non-empty
 * SIM country, uppercased, replaces the locale's own country.
 */
package com.qualeren.sdk.internal.framework.data

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.telephony.TelephonyManager
import com.qualeren.sdk.internal.SdkUtilsKt.defaultLocale
import app.dialog.MultiplexReceiver as LocaleReceiver
import hj.ContextSet
import java.util.Locale

internal class LocaleKeyProvider(
  private val context: Context,
  @JvmField val preferences: AppPreferences, ) {
  private val localeChangeReceiver: LocaleReceiver = LocaleReceiver(this, 7)
  @JvmField val listeners = ContextSet<String>()

  /**
   * Read once at construction, so later writes to preferences leave this field unchanged.
   */
  @JvmField val localeKey: String? = preferences.userLocale.read()

  init {
    context.registerReceiver(localeChangeReceiver, IntentFilter(Intent.ACTION_LOCALE_CHANGED))
  }

  // Builds a "language_COUNTRY" key, preferring the SIM country over the locale's country.
  fun resolveLocale(): String {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // An empty ISO code counts as absent, so the locale's country is used instead. For example,
    // SIM "de" with language "en" gives "en_DE".
    val simCountryCode = telephonyManager.simCountryIso?.takeUnless { it.isEmpty() }
    val locale = defaultLocale()

    return simCountryCode?.let {
      "${locale.language}_${it.uppercase(Locale.US)}"
    } ?: "${locale.language}_${locale.country}"
  }
  protected fun finalize() {
    context.unregisterReceiver(localeChangeReceiver)
  }
}
