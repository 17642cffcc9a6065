/*
 * Groups one SyncData for each of thirteen content kinds, from adverts to vibes, so the whole sync
 * state travels as one value.
 */
package com.qualeren.sdk

import androidx.annotation.Keep

@Keep
data class SyncStatus(
    val adverts : SyncData,
    val banners : SyncData,
    val brands : SyncData,
    val brandsKeywords : SyncData,
    val clientConfig : SyncData,
    val filterWords : SyncData,
    val keyboardThemes : SyncData,
    val products : SyncData,
    val productsKeywords : SyncData,
    val quickLinks : SyncData,
    val triggers : SyncData,
    val suggestions : SyncData,
    val vibes : SyncData
)
