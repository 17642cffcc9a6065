/*
 * Maps ConditionMinAndroidVersion to and from a JSON object whose only recognized key,
 * "min_android_version", holds a nullable integer handled by Moshi's boxed Int adapter.
 * Unrecognized keys are skipped, a missing key yields null, and writing emits the key every time.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.JsonReader.Options as JsonOptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "RedundantExplicitType", "LocalVariableName")
internal class ConditionMinAndroidVersionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConditionMinAndroidVersion>() {

    /**
     * The snake_case JSON name differs from the Kotlin property minAndroidVersion, so this list
     * and the name written in toJson must stay in step.
     */
    private val options: JsonOptions = JsonOptions.of("min_android_version")

    /**
     * javaObjectType asks for the boxed Integer rather than primitive int, matching the Int?
     * property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "minAndroidVersion")

    override fun fromJson(reader: JsonReader): ConditionMinAndroidVersion {
        var minAndroidVersion: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Repeated keys keep the last value read.
                0 -> minAndroidVersion = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return ConditionMinAndroidVersion(
            minAndroidVersion = minAndroidVersion,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConditionMinAndroidVersion?) {
        if (value_ == null) {
            // Null input throws instead of writing JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("min_android_version")
        nullableIntAdapter.toJson(writer, value_.minAndroidVersion)
        writer.endObject()
    }

    /**
     * 48 is the length of "GeneratedJsonAdapter(ConditionMinAndroidVersion)".
     */
    override fun toString(): String = buildString(capacity = 48) {
        append("GeneratedJsonAdapter(")
        append("ConditionMinAndroidVersion")
        append(')')
    }
}
