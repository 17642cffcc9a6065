package com.qualeren.sdk.analytics

import androidx.annotation.Keep

/** Emitted when a user taps to clear all recent searches from search history. */
@Keep
object `AnalyticEvent$RecentSearchEvent$AllClearedClick` : RecentSearchEvent
