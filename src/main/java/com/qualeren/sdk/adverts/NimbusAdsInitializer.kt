/*
 * androidx Startup initializer that chooses Nimbus credentials from resources by the debug flag,
 * then initializes the ad SDK only when both keys are non-empty. In debug builds it also registers
 * a debug listener. The SDK object is returned whether or not initialization happened.
 */
package com.qualeren.sdk.adverts

import android.content.Context
import androidx.startup.Initializer
import x2.a_2 as NimbusAds
import com.bumptech.glide.manager.NimbusConfig
import com.redraw.keyboard.theme.newkeyboard2018.R
import debug.NimbusDebugListener
import logging.LoggingState
import app.nimbus.NimbusClient as NimbusListeners

public class NimbusAdsInitializer : Initializer<NimbusAds> {

    /**
     * No other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()

    override fun create(context: Context): NimbusAds {
        val isDebugBuild = context.resources.getBoolean(R.bool.mocha_platform_debug)
        val config = if (isDebugBuild) {
            val publisherKey = context.resources.getString(R.string.mocha_nimbus_sdk_debug_publisher_key)
            val apiKey = context.resources.getString(R.string.mocha_nimbus_sdk_debug_api_key)
            NimbusConfig(publisherKey = publisherKey, apiKey = apiKey, debugMode = true)
        } else {
            val publisherKey = context.resources.getString(R.string.mocha_nimbus_sdk_publisher_key)
            val apiKey = context.resources.getString(R.string.mocha_nimbus_sdk_api_key)
            NimbusConfig(publisherKey = publisherKey, apiKey = apiKey, debugMode = false)
        }

        // If either key is empty, the SDK is neither initialized nor put in debug mode, and
        // logging stays as it was.
        if (config.publisherKey.isNotEmpty() && config.apiKey.isNotEmpty()) {
            NimbusAds.initialize(context, config.publisherKey, config.apiKey)
            NimbusAds.debugMode = config.debugMode

            if (isDebugBuild) {
                val nimbusListener = NimbusDebugListener()
                NimbusListeners.listeners.add(nimbusListener)
            }
            // Logging is enabled only after a successful initialization, in both debug and release
            // builds.
            LoggingState.enabled = true
        }
        return NimbusAds
    }
}
