/*
 * Debug screen built in code: a scrolling vertical list of text rows showing an ads configuration
 * summary and, unless the stored install variant is "control", a variant picker. Tapping a variant
 * row writes install_variant, relaunches EntryActivity and closes this screen. Once "control" is
 * stored, EntryActivity no longer routes here and the picker is hidden.
 */
package com.calsara.keyboard

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.bumptech.glide.d_2
import f.BaseActivity
import fg.TestVariant
import kotlin.math.roundToInt

class DebugConfigActivity : BaseActivity() {

    /**
     * Converts density-independent units to pixels, rounding to the nearest; for example 8 at
     * density 2.75 gives 22.
     */
    private val Int.dp: Int get() = resources.displayMetrics.density.let { density -> (this * density).roundToInt() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val scrollView = ScrollView(this)

        val linearLayout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }

        val padding = 8.dp

        linearLayout.addView(
            createItemView("AdsConfig") {
                setPadding(padding, padding, padding, padding)
            }
        )

        // API 33 and later take a flags object, while older releases only offer the deprecated int
        // overload.
        val applicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        }

        // Shows the ads app id from the manifest meta-data next to fixed values; this row has no
        // click action.
        linearLayout.addView(
            createItemView(
                "enabled=false\ngmsAdsAppId=${applicationInfo.metaData.getString("com.google.android.gms.ads.APPLICATION_ID")}\n" +
                    "adId=ca-app-pub-0000000000000000/0000000000\n" +
                    "refreshFrequencyMinutes=20"
            ) {
                setPadding(padding, padding, padding, padding)
            }
        )

        val installVariant = d_2.R(linearLayout.context, 0, "InstallVariant").getString("install_variant", "")
        // Same test as in CalsaraApplication: true unless the stored value equals "control".
        if (installVariant !in TestVariant.entries.map { "control" }) {
            val variantPadding = 8.dp
            linearLayout.addView(
                createItemView("TestVariant") {
                    setPadding(variantPadding, variantPadding, variantPadding, variantPadding)
                }
            )

            // Each entry becomes the pair ("control", isControl), so every row is labelled
            // "control" and only the CONTROL entry gets the " (default)" suffix.
            TestVariant.entries.map { "control" to (TestVariant.CONTROL == it) }.forEach { (variantName, isDefault) ->
                val defaultText = if (isDefault) " (default)" else ""
                linearLayout.addView(
                    createItemView("${variantName}$defaultText") {
                        setPadding(variantPadding, variantPadding, variantPadding, variantPadding)
                        setOnClickListener {
                            // Store the chosen variant and start over from the entry screen
                            d_2.R(this@DebugConfigActivity, 0, "InstallVariant").edit()
                                .putString("install_variant", variantName).apply()
                            startActivity(Intent(this@DebugConfigActivity, EntryActivity::class.java))
                            // Finishing keeps this screen from staying under the relaunched
                            // EntryActivity.
                            finish()
                        }
                    }
                )
            }
        }

        scrollView.addView(linearLayout)

        setContentView(scrollView)
    }

    /**
     * Builds a full-width, wrap-height row with a light-gray ripple over a transparent background
     * and a white mask. The lambda runs last as a setup block on the row, so it can override these
     * settings; it is not a click handler.
     */
    private fun createItemView(text: String, onClick: TextView.() -> Unit): TextView {
        return TextView(this).apply {
            this.text = text
            background = RippleDrawable(
                ColorStateList.valueOf(Color.LTGRAY),
                ColorDrawable(Color.TRANSPARENT),
                ColorDrawable(Color.WHITE)
            )
            gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            onClick()
        }
    }
}
