package com.qualeren.sdk.search.internal.recents

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import json.JsonParser

/** The Moshi adapter of the stored recent searches, a JSON list of strings. */
internal fun Moshi.providesRecentSearchesAdapter(): JsonParser =
    JsonParser(adapter(Types.newParameterizedType(List::class.java, String::class.java)))
