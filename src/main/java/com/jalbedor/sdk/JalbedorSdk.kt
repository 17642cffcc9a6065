/*
 * Single entry point that sets up the SDK once per process. Later start calls return at once
 * because of the started flag. Setup calls c_2.O with the context and config, then sets
 * KeyboardDefaults.emptyCoroutine to a config initializer over a repository that shares the lazily
 * built ioDispatcher, and sets defaultCoroutine.
 */
package com.jalbedor.sdk

import android.content.Context
import androidx.annotation.Keep
import com.bumptech.glide.c_2
import com.qualeren.sdk.MochaSdkConfig
import com.qualeren.sdk.internal.repository.search.SearchStateLambda
import app.keyboard.KeyboardActionLambda
import fg.TestVariant
import jh.g0_2
import mm.IoDispatcher
import pa.Storage
import app.core.model.KeyboardDefaults
import sh.KeyboardConfigInitializer
import app.keyboard.config.ConfigStore as KeyboardConfigRepository

@Keep
object JalbedorSdk {

    private var started = false

    /**
     * Wraps the campaign id in a config using the CONTROL test variant.
     */
    fun start(context: Context, campaignId: String) {
        start(context, MochaSdkConfig(campaignId, TestVariant.CONTROL))
    }

    fun start(context: Context, config: MochaSdkConfig) {
        if (started) {
            return
        }
        started = true

        c_2.O(context, config)

        KeyboardDefaults.emptyCoroutine = KeyboardConfigInitializer(
            KeyboardConfigRepository(
                context,
                g0_2(Storage()),
                ioDispatcher
            ),
            null
        )

        KeyboardDefaults.defaultCoroutine = KeyboardActionLambda(context, 3)
    }

    /**
     * Built on first access, which start triggers through the repository it creates.
     */
    val ioDispatcher: IoDispatcher by lazy(SearchStateLambda.INSTANCE)
}
