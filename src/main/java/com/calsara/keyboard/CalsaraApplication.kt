/*
 * Sets up process-wide state when the app starts: it routes Logger and ViewUtilsKt error reports
 * to DispatchLambda handlers, copies the preferences named by ThemeProvider into the store
 * returned by d_2.J, and then calls Installer.install. The copy runs only while that target store
 * has no entries, so later launches leave it alone. Debug builds whose stored install variant is
 * anything other than "control" return before installing, and EntryActivity then sends them to the
 * debug screen.
 */
package com.calsara.keyboard

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import app.emoji.suggestions.CallbackAdapter
import com.bumptech.glide.d_2
import com.redraw.keyboard.theme.newkeyboard2018.R
import dk.ViewUtilsKt
import fg.TestVariant
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import k1.ThemeProvider
import logging.Logger
import app.lambda.DispatchLambda
import pb.Installer

class CalsaraApplication : Application(), HasAndroidInjector, Configuration.Provider {

    /**
     * Must be assigned before androidInjector() is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override val workManagerConfiguration: Configuration = Configuration.Builder().build()

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate() {
        super.onCreate()

        Logger.reporter = DispatchLambda.errorReporter

        ViewUtilsKt.errorLogger = CallbackAdapter(1, DispatchLambda.errorLogger)

        // Copy the old preferences over while the new store is still empty
        val prefs = getSharedPreferences(
            ThemeProvider.preferencesName(
                this
            ),
            Context.MODE_PRIVATE
        )
        val defaultPrefs = d_2.J(this)
        // Example: a source holding theme=3 and an empty target copies theme=3 once, after which
        // the target is no longer empty and this block is skipped.
        if (defaultPrefs.all.isEmpty() && prefs.all.isNotEmpty()) {
            val editor = defaultPrefs.edit()
            prefs.all.forEach { (key, value) ->
                if (value != null) {
                    // Values of any other type are dropped, and the unchecked set cast sits in
                    // runCatching so a failed put doesn't stop the other keys.
                    when (value) {
                        is String -> editor.putString(key, value)
                        is Int -> editor.putInt(key, value)
                        is Long -> editor.putLong(key, value)
                        is Float -> editor.putFloat(key, value)
                        is Boolean -> editor.putBoolean(key, value)
                        is Set<*> -> runCatching { editor.putStringSet(key, value as Set<String>) }
                    }
                }
            }
            // apply() writes the batch asynchronously.
            editor.apply()
        }

        // The mapped list holds "control" once per TestVariant entry, so this is true in debug
        // builds unless the stored value is exactly "control"; the empty default counts as not
        // control.
        if (
            resources.getBoolean(R.bool.mocha_platform_debug) &&
            d_2.R(this, 0, "InstallVariant").getString("install_variant", "") !in TestVariant.entries.map { "control" }
        )
            return

        Installer.install(this)
    }
}
