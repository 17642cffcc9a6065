/*
 * Reads and writes KeyboardActivationConfig as a JSON object with one known key, "slides", and
 * hands the list itself to a List<Slide> adapter that Moshi supplies at construction. fromJson
 * walks the object's names and skips any unknown key along with its value, so a missing "slides"
 * leaves the field null. toJson always writes the key and passes the list, null or not, to that
 * adapter.
 */
package com.qualeren.keyboard.framework.kbconfig.internal

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import types.TypeFactory

/**
 * [JsonAdapter] for [KeyboardActivationConfig].
 */
class KeyboardActivationConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeyboardActivationConfig>() {
    private val options: JsonOptions = JsonOptions.of("slides")
    private val slidesAdapter = moshi.adapter<List<KeyboardActivationConfig.Slide>?>(
        TypeFactory.parameterizedType(List::class.java, KeyboardActivationConfig.Slide::class.java),
        emptySet(), "slides"
    )

    override fun fromJson(reader: JsonReader): KeyboardActivationConfig {
        var slides: List<KeyboardActivationConfig.Slide>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matched index in options, here 0 for "slides", or -1 for any
            // other name.
            when (reader.selectName(options)) {
                // If "slides" appears twice, the later value wins.
                0 -> slides = slidesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KeyboardActivationConfig(
            slides = slides
        )
    }

    override fun toJson(writer: JsonWriter, value: KeyboardActivationConfig?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slides")
        slidesAdapter.toJson(writer, value.slides)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 46) {
        this.append("GeneratedJsonAdapter(").append("KeyboardActivationConfig")
            .append(')') }
}
