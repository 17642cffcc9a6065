/*
 * Converts ConditionAnd to and from a JSON object with one "and" key, passing the array to the
 * adapter Moshi supplies for Array<Condition>. Reading keeps the "and" value and skips every other
 * key, so in {"and":[...],"x":1} the "x" entry is ignored; writing always emits "and", as JSON
 * null when the array is null.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.JsonReader.Options as JsonOptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.GenericArrayTypeImpl

@Suppress("unused", "RedundantExplicitType", "LocalVariableName")
internal class ConditionAndJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConditionAnd>() {

    /**
     * selectName returns a key's index in this list, so 0 means "and" and -1 means any other name.
     */
    private val options: JsonOptions = JsonOptions.of("and")

    /**
     * Elements are read and written by whatever adapter this Moshi instance supplies for
     * Condition.
     */
    private val nullableArrayOfConditionAdapter: JsonAdapter<Array<Condition>?> =
        moshi.adapter<Array<Condition>?>(GenericArrayTypeImpl(Condition::class.java), emptySet(), "conditions")

    override fun fromJson(reader: JsonReader): ConditionAnd {
        var conditions: Array<Condition>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated "and" overwrites the earlier value, and a missing one leaves
                // conditions null.
                0 -> conditions = nullableArrayOfConditionAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return ConditionAnd(
            conditions = conditions,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConditionAnd?) {
        if (value_ == null) {
            // A null value is rejected here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("and")
        nullableArrayOfConditionAdapter.toJson(writer, value_.conditions)
        writer.endObject()
    }

    /**
     * 34 is the length of "GeneratedJsonAdapter(ConditionAnd)".
     */
    override fun toString(): String = buildString(capacity = 34) {
        append("GeneratedJsonAdapter(")
        append("ConditionAnd")
        append(')')
    }
}
