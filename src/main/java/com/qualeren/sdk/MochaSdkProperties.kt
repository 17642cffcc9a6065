/*
 * Exposes client configuration to SDK users through the ClientConfigDependencies taken from
 * ComponentHolder at construction. Key lists and lookups read the stored preferences config, while
 * ikbSearchUrlFormat and advancedTracking read the config loader; each getter reads again on every
 * access.
 */
package com.qualeren.sdk

import androidx.annotation.Keep
import com.qualeren.sdk.internal.repository.clientconfig.ClientConfigDependencies
import injection.ComponentHolder

/**
 * SDK definition for the client configuration properties.
 */
@Keep
public class MochaSdkProperties internal constructor() {

    internal lateinit var clientConfigRepository: ClientConfigDependencies

    public val configProperties: List<String>
        get() {
            val keys = mutableListOf<String>()
            // Property keys come first, then list keys; a key present in both maps appears twice,
            // and a missing config yields an empty list.
            keys +=
                clientConfigRepository.preferences.getClientConfig()?.apiImplementationConfig?.properties?.keys.orEmpty()
            keys +=
                clientConfigRepository.preferences.getClientConfig()?.apiImplementationConfig?.lists?.keys.orEmpty()
            return keys
        }

    /**
     * Removes every placeholder, so "q=%suggestion%" becomes "q="; null when no format is set.
     */
    public val ikbSearchUrlFormat: String?
        get() = clientConfigRepository.clientConfigLoader.getClientConfig().ikbSearchUrlFormat?.replace(SEARCH_SUGGESTION_PLACEHOLDER, "")

    public val advancedTracking: Boolean
        get() = clientConfigRepository.clientConfigLoader.getClientConfig().advancedTracking

    public fun getProperty(key: String): Any? {
        val properties = clientConfigRepository.preferences.getClientConfig()?.apiImplementationConfig?.properties
        return properties?.get(key)
    }

    public fun getListProperty(key: String): List<Any>? {
        val lists = clientConfigRepository.preferences.getClientConfig()?.apiImplementationConfig?.lists
        return lists?.get(key)
    }


    public companion object {
        private const val SEARCH_SUGGESTION_PLACEHOLDER: String = "%suggestion%"
    }


    /**
     * ComponentHolder.repository must be ready before construction, since every getter relies on
     * this assignment.
     */
    init {
        val repository = ComponentHolder.repository
        clientConfigRepository = repository.inputBackground.get()
    }
}
