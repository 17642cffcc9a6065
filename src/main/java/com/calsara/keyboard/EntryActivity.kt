/*
 * Routes the launcher entry point. A URL passed in extras opens in a viewer and exits. Otherwise,
 * debug builds with a non-control variant go to DebugConfigActivity, activated users go to
 * MainAppActivity, and everyone else gets the activation flow. The last two branches call
 * Installer.install first and don't finish this activity.
 */
package com.calsara.keyboard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.bumptech.glide.d_2
import com.calsara.keyboard.features.mainApp.MainAppActivity
import com.redraw.keyboard.theme.newkeyboard2018.R
import fg.TestVariant
import pb.Installer
import td.ActivationExtensions

class EntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A URL here takes priority over every other route; finish plus return stops the routing
        // below.
        intent.extras?.getString("open-url-in-browser")?.let { url ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            finish()
            return
        }

        // Attempt to load debuggable and install variant
        val isDebuggable = resources.getBoolean(R.bool.mocha_platform_debug)

        val installVariant = d_2.R(this, 0, "InstallVariant").getString("install_variant", "")
        // True only when the stored value equals "control", because the list holds that string
        // once per entry.
        val variantIsControl = installVariant in TestVariant.entries.map { "control" }

        when {
            // Run debug config activity first, even if user is already activated
            isDebuggable && !variantIsControl -> {
                startActivity(Intent(this, DebugConfigActivity::class.java))
                finish()
            }
            // Go to main activity if user is already activated
            ActivationExtensions.activation().isActivated() -> {
                Intent()
                Installer.install(applicationContext)
                startActivity(
                    Intent().apply {
                        // NEW_TASK lets MainAppActivity start in its own task.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        setClass(this@EntryActivity, MainAppActivity::class.java)
                    }
                )
            }
            // Otherwise do activation
            else -> {
                Installer.install(applicationContext)
                ActivationExtensions.showActivation()
            }
        }
    }
}
