/*
 * Reads and writes Error as a JSON object whose one key, error, is handed to an ErrorInfo adapter
 * from Moshi, so parsing nests: this adapter consumes the outer braces and the inner adapter
 * consumes the value. Unknown keys are skipped; a null or absent error throws.
 */
package com.jalbedor.tappatext.data.api.models.input

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Error>() {
    private val options: JsonOptions = JsonOptions.of(
        "error",
    )

    private val errorInfoAdapter: JsonAdapter<ErrorInfo> = moshi.adapter(
        ErrorInfo::class.java,
        emptySet(),
        "error",
    )

    /**
     * Capacity 27 matches the result: 21 for the prefix, 5 for Error, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Error").append(')')
    }

    override fun fromJson(reader: JsonReader): Error {
        var error: ErrorInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Should the inner adapter return null, the elvis turns it into an exception
                // instead of storing it.
                0 -> error = errorInfoAdapter.fromJson(reader) ?: throw unexpectedNull("error",
                        "error", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Error(
                error = error ?: throw missingProperty("error", "error", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Error?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        errorInfoAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
