/*
 * Turns the client config into ad placement descriptions and creates AdController instances from
 * them. Every config getter reads the current client config on each access, so values follow
 * config changes; only the formatted ad server URL is cached. When a placement's config is absent,
 * the above-keyboard and fullscreen getters return disabled placeholders, while the list placement
 * yields null. Each factory passes the shared adManager, one placement and the URL to a new
 * controller.
 */
package com.qualeren.sdk.adverts

import androidx.annotation.Keep
import x2.f_2 as AdManager
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder
import com.qualeren.sdk.ump.di.ConsentModule as UMPInteractor
import ime.MochaIMEHolder
import java.net.URLEncoder
import listeners.AdClickedListener

@Keep
public class MochaAdvertsSdk(private val clientConfigLoader: ClientConfigHolder) {
    /**
     * Created once per SDK object and shared by every controller that its factory methods return.
     */
    private val adManager = AdManager()
    private var formattedAdServerUrl: String? = null

    // Fills the campaign id into the ad server url template once and caches the result.
    private fun buildAdServerUrl(): String? {
        // The cache is set only when adServerUrlFormat is non-null, so a null base is retried on each
        // call.
        return formattedAdServerUrl ?: run {
            val adServerUrlFormat = clientConfigLoader.clientConfig.adServerUrlFormat
            if (adServerUrlFormat != null) {
                // URL-encoding keeps reserved characters in the campaign id from breaking the URL,
                // e.g. "a b&c" becomes "a+b%26c".
                val encodedCampaignId = URLEncoder.encode(MochaIMEHolder.framework.campaignId, "UTF-8")
                formattedAdServerUrl = adServerUrlFormat.replace("[[CAMPAIGN_ID]]", encodedCampaignId)
            }
            formattedAdServerUrl
        }
    }

    public val adClickedListener: AdClickedListener get() = MochaIMEHolder.adverts.database as AdClickedListener
    public val umpInteractor: UMPInteractor get() = MochaIMEHolder.umpComponent.provider.get()

    /**
     * Builds a new object on each read; a present config with a null enabled flag still yields a
     * disabled advert, and a null refresh rate passes through unchanged.
     */
    public val nimbusAdAboveKbConfig: AboveKeyboardAdvert get() {
        val config = clientConfigLoader.clientConfig.advertsConfig?.nimbusAboveKb
        return if (config != null) {
            AboveKeyboardAdvert(
                enabled = config.enabled ?: false,
                name = NIMBUS_AD_ABOVE_KEYBOARD_NAME,
                type = "banner",
                refreshRate = config.refreshRateSeconds,
            )
        } else {
            // Used when advertsConfig or nimbusAboveKb is missing: disabled, with no name, type or
            // refresh rate.
            AboveKeyboardAdvert(
                enabled = false,
                name = null,
                type = null,
                refreshRate = null,
            )
        }
    }

    public val nimbusFullscreenAdvert: NimbusFullscreenAdvert get() {
        // A missing probability becomes 0f, and a missing config gives probability 0f with an
        // empty name.
        return clientConfigLoader.clientConfig.advertsConfig?.nimbusFullscreen?.let {
            NimbusFullscreenAdvert(
                probability = it.probability ?: 0f,
                name = NIMBUS_AD_FULLSCREEN_NAME,
            )
        } ?: NimbusFullscreenAdvert(
            probability = 0f,
            name = "",
        )
    }

    /**
     * Null when miviLor is absent; newMiviLorAdvertController then returns null too.
     */
    public val miviLorListAdvert: MiviLorListAdvert? get() {
        return clientConfigLoader.clientConfig.advertsConfig?.miviLor?.let {
            MiviLorListAdvert(
                name = it.name,
                type = it.type,
                placementStart = it.placementStart,
                placementStep = it.placementStep,
            )
        }
    }

    public fun newAboveKeyboardAdvertController(): AdController {
        // The placement config and URL are read at construction time, so a controller keeps the
        // values that were current when it was created.
        return AdController(
            adManager,
            nimbusAdAboveKbConfig,
            buildAdServerUrl(),
        )
    }

    public fun newFullscreenAdvertController(): AdController {
        return AdController(
            adManager,
            nimbusFullscreenAdvert,
            buildAdServerUrl(),
        )
    }

    public fun newMiviLorAdvertController(): AdController? {
        return miviLorListAdvert?.let {
            AdController(
                adManager,
                it,
                buildAdServerUrl(),
            )
        }
    }

    public companion object {
        private const val NIMBUS_AD_ABOVE_KEYBOARD_NAME = "nimbus-ad-above-keyboard"
        private const val NIMBUS_AD_FULLSCREEN_NAME = "nimbus-ad-fullscreen"
    }
}
