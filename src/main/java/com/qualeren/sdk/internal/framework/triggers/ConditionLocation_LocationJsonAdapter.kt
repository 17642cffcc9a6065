/*
 * Converts ConditionLocation.Location to and from a JSON object with "lat", "long", "radius" and
 * "name" keys, using Moshi's boxed Double, Int and String adapters so each value may be null.
 * Reading builds the object from the first three keys and then sets name separately, since it is a
 * body property; writing always emits all four keys in this fixed order.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.JsonReader.Options as JsonOptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "RedundantExplicitType", "LocalVariableName")
internal class ConditionLocation_LocationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConditionLocation.Location>() {

    /**
     * Key order fixes the selectName indices 0 to 3 that the when in fromJson branches on.
     */
    private val options: JsonOptions = JsonOptions.of("lat", "long", "radius", "name")

    /**
     * One adapter serves both the "lat" and the "long" entries.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "lat")

    /**
     * javaObjectType requests the boxed Integer type rather than primitive int, matching the Int?
     * property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "radius")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    /**
     * For {"lat":1.5,"radius":200,"x":3} this yields lat 1.5, long null, radius 200 and name null,
     * and "x" is skipped.
     */
    override fun fromJson(reader: JsonReader): ConditionLocation.Location {
        var lat: Double? = null
        var long: Double? = null
        var radius: Int? = null
        var name: String? = null
        // Set even when the JSON value is null, so it records that the key appeared, not that its
        // value is non-null.
        var isNonNullName = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> lat = nullableDoubleAdapter.fromJson(reader)
                1 -> long = nullableDoubleAdapter.fromJson(reader)
                2 -> radius = nullableIntAdapter.fromJson(reader)
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    isNonNullName = true
                }
            }
        }
        reader.endObject()

        return ConditionLocation.Location(
            lat = lat,
            long = long,
            radius = radius,
        ).apply {
            // name is not a constructor property, so it is only assigned when present in the JSON
            if (isNonNullName) {
                this.name = name
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConditionLocation.Location?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lat")
        nullableDoubleAdapter.toJson(writer, value_.lat)
        writer.name("long")
        nullableDoubleAdapter.toJson(writer, value_.long)
        writer.name("radius")
        nullableIntAdapter.toJson(writer, value_.radius)
        // name is written on each call, as JSON null when it was never set.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * 48 equals the length of "GeneratedJsonAdapter(ConditionLocation.Location)".
     */
    override fun toString(): String = buildString(capacity = 48) {
        append("GeneratedJsonAdapter(")
        append("ConditionLocation.Location")
        append(')')
    }
}
