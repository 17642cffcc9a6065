/*
 * Converts a ConditionOr to and from a JSON object whose only known key is "or", holding an array
 * of Condition. Moshi supplies the array adapter, which delegates each element to whatever adapter
 * is registered for Condition. When reading, unknown keys are skipped, and a missing "or" gives a
 * ConditionOr with null conditions rather than an error.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.GenericArrayTypeImpl
import com.squareup.moshi.internal.Util

class ConditionOrJsonAdapter(moshi: Moshi) : JsonAdapter<ConditionOr>() {
    private val options: JsonOptions = JsonOptions.of("or")

    private val nullableArrayOfConditionAdapter: JsonAdapter<Array<Condition>?> =
        moshi.adapter(GenericArrayTypeImpl(Condition::class.java), emptySet(), "conditions")

    override fun fromJson(reader: JsonReader): ConditionOr {
        reader.beginObject()
        var conditions: Array<Condition>? = null
        while (reader.hasNext()) {
            // selectName returns the index of the name in options (only "or" here, so 0) or -1 for
            // any other name. A repeated "or" key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> conditions = nullableArrayOfConditionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConditionOr(conditions)
    }

    override fun toJson(writer: JsonWriter, value_: ConditionOr?) {
        if (value_ == null) {
            // Null input is rejected; callers that may pass null must use the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("or")
        nullableArrayOfConditionAdapter.toJson(writer, value_.conditions)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length: 21 for "GeneratedJsonAdapter(", 11 for "ConditionOr"
     * and 1 for ")".
     */
    override fun toString(): String =
        buildString(33) { append("GeneratedJsonAdapter(").append("ConditionOr").append(')') }
}
