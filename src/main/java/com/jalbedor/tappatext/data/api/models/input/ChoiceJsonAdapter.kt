/*
 * Converts Choice to and from JSON with Moshi's streaming reader and writer, using String and Int
 * adapters fetched once from the Moshi instance. fromJson gathers keys in any order into nullable
 * locals and builds Choice only after the object closes, so an absent key fails there while an
 * explicit JSON null fails at once.
 */
package com.jalbedor.tappatext.data.api.models.input

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ChoiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Choice>() {
    /**
     * Positions here are the indices selectName returns: 0 for text, 1 for index, and -1 for any
     * other name.
     */
    private val options: JsonOptions = JsonOptions.of(
        "text",
        "index",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "index",
    )

    /**
     * Capacity 28 is the exact length of the result: 21 for the prefix, 6 for Choice, 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Choice").append(')')
    }

    override fun fromJson(reader: JsonReader): Choice {
        var text: String? = null
        var index: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text",
                        reader)
                1 -> index = intAdapter.fromJson(reader) ?: throw unexpectedNull("index", "index",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Choice(
                text = text ?: throw missingProperty("text", "text", reader),
            index = index ?: throw missingProperty("index", "index", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Choice?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("index")
        intAdapter.toJson(writer, value.index)
        writer.endObject()
    }
}
