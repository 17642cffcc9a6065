package com.bumptech.glide.manager

/**
 * The Nimbus keys and debug flag that NimbusAdsInitializer reads from resources.
 */
data class NimbusConfig(val publisherKey: String, val apiKey: String, val debugMode: Boolean)
