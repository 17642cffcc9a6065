/*
 * Reads and writes a precision threshold as a JSON object with two float keys, "lower" and
 * "upper", both required. Unknown keys are skipped, and reading and writing share one Float
 * adapter.
 */
package com.qualeren.sdk.ml.internal.tfmodel.data

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Category_PrecisionThresholdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Category.PrecisionThreshold>() {
    private val options = JsonOptions.of("lower", "upper")
    /**
     * Obtained for the primitive float type and reused for both lower and upper.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "lower")
    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("Category.PrecisionThreshold").append(')') }
    /**
     * An absent key fails after the loop via missingProperty; if a key repeats, the later value
     * wins. No ordering between lower and upper is checked.
     */
    override fun fromJson(reader: JsonReader): Category.PrecisionThreshold {
        var lower: Float? = null
        var upper: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> lower = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lower", "lower", reader)
                1 -> upper = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upper", "upper", reader)
            }
        }
        reader.endObject()
        return Category.PrecisionThreshold(
            lower = lower ?: throw Util.missingProperty("lower", "lower", reader),
            upper = upper ?: throw Util.missingProperty("upper", "upper", reader),
        )
    }

    /**
     * A null value is rejected outright, so callers must wrap this adapter with nullSafe() to
     * write null.
     */
    override fun toJson(writer: JsonWriter, value: Category.PrecisionThreshold?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lower")
        floatAdapter.toJson(writer, value.lower)
        writer.name("upper")
        floatAdapter.toJson(writer, value.upper)
        writer.endObject()
    }
}
