/*
 * Reads and writes ApiFilterWords as a JSON object with the keys uid, words and diffOperation. The
 * two string fields share one String adapter, and words goes through a separate adapter for
 * Array<String>. fromJson gathers values in locals across one pass and constructs the object at
 * the end. toJson writes the keys in options order.
 */
package com.qualeren.sdk.sync.api

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kh.b_2

class ApiFilterWordsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFilterWords>() {
    /**
     * Positions map to the fromJson branches: 0 uid, 1 words, 2 diffOperation.
     */
    private val options: JsonOptions = JsonOptions.of(
        "uid",
        "words",
        "diffOperation"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "uid"
    )

    /**
     * Adapter for the words value as Array<String>; its type argument is the result of b_2 applied
     * to String::class.java.
     */
    private val stringArrayAdapter = moshi.adapter<Array<String>?>(
        b_2(String::class.java),
        emptySet(),
        "words"
    )

    /**
     * 36 is the exact output length: 21 for the prefix, 14 for "ApiFilterWords" and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiFilterWords").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiFilterWords {
        var uid: String? = null
        var words: Array<String>? = null
        var diffOperation: String? = null

        reader.beginObject()
        // If words is absent the array stays null, which differs from an empty JSON array;
        // duplicate keys keep their last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader)
                1 -> words = stringArrayAdapter.fromJson(reader)
                2 -> diffOperation = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiFilterWords(uid, words, diffOperation)
    }

    /**
     * Writes uid, words and diffOperation in that order, with words going through the array
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: ApiFilterWords?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("words")
        stringArrayAdapter.toJson(writer, value.words)
        writer.name("diffOperation")
        stringAdapter.toJson(writer, value.diffOperation)
        writer.endObject()
    }
}
