/*
 * A RecentSearchEvent singleton with no payload, kept by @Keep against shrinking.
 */
package com.qualeren.sdk.analytics

import androidx.annotation.Keep

@Keep
object `AnalyticEvent$RecentSearchEvent$AllShown` : RecentSearchEvent
