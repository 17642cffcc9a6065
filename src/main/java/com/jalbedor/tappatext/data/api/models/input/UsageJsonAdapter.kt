/*
 * Converts Usage to and from JSON, routing all three integer fields through one Int adapter
 * fetched from Moshi. fromJson maps each snake_case key to its camelCase property by selectName
 * index, skips unknown keys, and builds Usage only after the object closes. Exceptions name both
 * the property and the JSON key, so a missing total_tokens reports totalTokens as well.
 */
package com.jalbedor.tappatext.data.api.models.input

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UsageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Usage>() {
    private val options: JsonOptions = JsonOptions.of(
        "prompt_tokens",
        "completion_tokens",
        "total_tokens",
    )

    /**
     * One adapter serves all three fields; the name promptTokens given at lookup is only the first
     * of them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "promptTokens",
    )

    /**
     * Capacity 27 is the exact length: 21 for the prefix, 5 for Usage, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Usage").append(')')
    }

    override fun fromJson(reader: JsonReader): Usage {
        var promptTokens: Int? = null
        var completionTokens: Int? = null
        var totalTokens: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> promptTokens = intAdapter.fromJson(reader) ?: throw unexpectedNull("promptTokens",
                        "prompt_tokens", reader)
                1 -> completionTokens = intAdapter.fromJson(reader) ?: throw unexpectedNull("completionTokens",
                        "completion_tokens", reader)
                2 -> totalTokens = intAdapter.fromJson(reader) ?: throw unexpectedNull("totalTokens",
                        "total_tokens", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No relation between the counts is checked; prompt_tokens 3, completion_tokens 4 and
        // total_tokens 9 parse as given.
        return Usage(
                promptTokens = promptTokens ?: throw missingProperty("promptTokens",
                        "prompt_tokens", reader),
            completionTokens = completionTokens ?: throw missingProperty("completionTokens",
                    "completion_tokens", reader),
            totalTokens = totalTokens ?: throw missingProperty("totalTokens", "total_tokens",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Usage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prompt_tokens")
        // Keys go out in a fixed order, prompt_tokens, completion_tokens, total_tokens, whatever
        // their order when read.
        intAdapter.toJson(writer, value.promptTokens)
        writer.name("completion_tokens")
        intAdapter.toJson(writer, value.completionTokens)
        writer.name("total_tokens")
        intAdapter.toJson(writer, value.totalTokens)
        writer.endObject()
    }
}
