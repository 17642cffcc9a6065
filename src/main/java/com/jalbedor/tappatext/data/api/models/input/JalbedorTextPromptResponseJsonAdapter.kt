/*
 * Parses and writes JalbedorTextPromptResponse as a JSON object with one key, result, whose value
 * is delegated to a Result adapter from Moshi. That adapter in turn reads choices and usage, so
 * one fromJson call here walks the whole nested structure. Other top-level keys are skipped, and a
 * null or missing result throws.
 */
package com.jalbedor.tappatext.data.api.models.input

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class JalbedorTextPromptResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JalbedorTextPromptResponse>() {
    private val options: JsonOptions = JsonOptions.of(
        "result",
    )

    private val resultAdapter: JsonAdapter<Result> = moshi.adapter(
        Result::class.java,
        emptySet(),
        "result",
    )

    /**
     * 45 is the exact length of "GeneratedJsonAdapter(JalbedorTextPromptResponse)".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("JalbedorTextPromptResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): JalbedorTextPromptResponse {
        var result: Result? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName matches only result, so 0 is the sole known index and everything else
                // falls to -1.
                0 -> result = resultAdapter.fromJson(reader) ?: throw unexpectedNull("result",
                        "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JalbedorTextPromptResponse(
                result = result ?: throw missingProperty("result", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: JalbedorTextPromptResponse?) {
        // Writing mirrors reading: one key, result, with the nested object written by the Result
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
