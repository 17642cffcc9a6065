/*
 * Reads and writes ApiBrandsDiffResponse, whose only key is diff. The array adapter comes from
 * Moshi with ApiBrand as its element type, so each element is parsed by whatever ApiBrand adapter
 * Moshi resolves.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.GenericArrayTypeImpl

internal class ApiBrandsDiffResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBrandsDiffResponse>() {
    private val options: JsonOptions = JsonOptions.of("diff")

    /**
     * GenericArrayTypeImpl(ApiBrand) describes ApiBrand[]; Moshi builds the array adapter and
     * looks up the element adapter for it.
     */
    private val brandArrayAdapter: JsonAdapter<Array<ApiBrand>?> =
        moshi.adapter<Array<ApiBrand>?>(GenericArrayTypeImpl(ApiBrand::class.java), emptySet(), "diff")

    override fun toString(): String = buildString(capacity = 43) {
        append("GeneratedJsonAdapter(ApiBrandsDiffResponse)")
    }

    /**
     * Keys other than diff are skipped, and if diff is absent the response holds a null array.
     */
    override fun fromJson(reader: JsonReader): ApiBrandsDiffResponse {
        var diff: Array<ApiBrand>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> diff = brandArrayAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiBrandsDiffResponse(diff = diff)
    }

    /**
     * Writes only the diff key. A null response throws, so nullable callers wrap this adapter in
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiBrandsDiffResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("diff")
        brandArrayAdapter.toJson(writer, value.diff)
        writer.endObject()
    }
}
