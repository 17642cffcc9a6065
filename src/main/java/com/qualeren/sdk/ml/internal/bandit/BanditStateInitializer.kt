package com.qualeren.sdk.ml.internal.bandit

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone

internal class BanditStateInitializer {
    init {
        // Resolves the system time zone and the current time; the results are not kept.
        TimeZone.currentSystemDefault()
        LinkedHashMap<Any?, Any?>()
        LinkedHashMap<Any?, Any?>()
        Clock.System.now()
    }
}
