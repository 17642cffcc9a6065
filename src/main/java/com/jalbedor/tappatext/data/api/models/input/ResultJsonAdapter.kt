/*
 * Converts Result to and from JSON with two delegate adapters from Moshi, one for the choices list
 * and one for usage. fromJson accepts the two keys in any order, skips unknown ones, and
 * constructs Result after endObject, throwing if either key was null or absent; toJson writes
 * choices first.
 */
package com.jalbedor.tappatext.data.api.models.input

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import types.TypeUtils

class ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Result>() {
    private val options: JsonOptions = JsonOptions.of(
        "choices",
        "usage",
    )

    /**
     * The lookup type comes from TypeUtils.parameterizedType given List and Choice, while the
     * field is typed JsonAdapter<List<Choice>>. An empty JSON array is not null, so it passes the
     * check in fromJson.
     */
    private val choicesAdapter: JsonAdapter<List<Choice>> = moshi.adapter(
        TypeUtils.parameterizedType(
            List::class.java,
            Choice::class.java,
        ),
        emptySet(),
        "choices",
    )

    private val usageAdapter: JsonAdapter<Usage> = moshi.adapter(
        Usage::class.java,
        emptySet(),
        "usage",
    )

    /**
     * Capacity 28 fits exactly: 21 for the prefix, 6 for Result, 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Result").append(')')
    }

    override fun fromJson(reader: JsonReader): Result {
        var choices: List<Choice>? = null
        var usage: Usage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated choices key replaces the earlier list rather than appending to it.
                0 -> choices = choicesAdapter.fromJson(reader) ?: throw unexpectedNull("choices",
                        "choices", reader)
                1 -> usage = usageAdapter.fromJson(reader) ?: throw unexpectedNull("usage", "usage",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Result(
                choices = choices ?: throw missingProperty("choices", "choices", reader),
            usage = usage ?: throw missingProperty("usage", "usage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Result?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choices")
        choicesAdapter.toJson(writer, value.choices)
        writer.name("usage")
        usageAdapter.toJson(writer, value.usage)
        writer.endObject()
    }
}
