package com.calsara.keyboard.features.mainApp.core.repository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The news endpoint's answer: its items, newest first. */
@Keep
data class GetNewsResponse(
    @SerializedName("items") val items: List<NewsApiClient.Item> = emptyList(),
)
