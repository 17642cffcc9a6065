/*
 * Reads and writes ConditionContext as a JSON object whose single "context" key is passed to
 * Moshi's adapter for TriggerContext. Unknown keys are skipped on reading, and a missing key
 * leaves context null; writing always emits "context", even with a null value.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.JsonReader.Options as JsonOptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "RedundantExplicitType", "LocalVariableName")
internal class ConditionContextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConditionContext>() {

    /**
     * Index 0 from selectName stands for "context"; -1 signals an unlisted key, whose name and
     * value are both skipped.
     */
    private val options: JsonOptions = JsonOptions.of("context")

    private val nullableTriggerContextAdapter: JsonAdapter<TriggerContext?> =
        moshi.adapter<TriggerContext?>(TriggerContext::class.java, emptySet(), "context")

    override fun fromJson(reader: JsonReader): ConditionContext {
        var context: TriggerContext? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If "context" appears twice, the later value wins.
                0 -> context = nullableTriggerContextAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return ConditionContext(
            context = context,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConditionContext?) {
        if (value_ == null) {
            // Passing null throws; nullSafe() is the wrapper meant for nullable writes.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("context")
        nullableTriggerContextAdapter.toJson(writer, value_.context)
        writer.endObject()
    }

    /**
     * 38 equals the length of "GeneratedJsonAdapter(ConditionContext)".
     */
    override fun toString(): String = buildString(capacity = 38) {
        append("GeneratedJsonAdapter(")
        append("ConditionContext")
        append(')')
    }
}
