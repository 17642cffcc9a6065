/*
 * Reads and writes ErrorInfo as a one-key JSON object through a String adapter obtained from
 * Moshi. fromJson skips every key other than message and throws if message is null or never
 * appears; toJson writes only that key.
 */
package com.jalbedor.tappatext.data.api.models.input

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ErrorInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorInfo>() {
    private val options: JsonOptions = JsonOptions.of(
        "message",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message",
    )

    /**
     * Capacity 31 equals the result's length: 21 for the prefix, 9 for ErrorInfo, 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ErrorInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorInfo {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message",
                        "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence can only be known once every key has been read, so this check follows endObject.
        return ErrorInfo(
                message = message ?: throw missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ErrorInfo?) {
        // A null value is refused outright rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
