/*
 * Reads and writes ApiBrandKeyword as a flat JSON object with the keys uid, brand_uid, keyword and
 * diffOperation. fromJson keeps one local per key while it scans the object and builds the
 * instance only after the closing brace. toJson writes the four keys in a fixed order. One String
 * adapter serves every field.
 */
package com.qualeren.sdk.sync.api

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiBrandKeywordJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBrandKeyword>() {
    /**
     * The position of each name here is the branch number that selectName returns in fromJson, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonOptions = JsonOptions.of(
        "uid",
        "brand_uid",
        "keyword",
        "diffOperation"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "uid"
    )

    /**
     * Capacity 37 is the exact length of the result: 21 characters for the prefix, 15 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiBrandKeyword").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiBrandKeyword {
        var uid: String? = null
        var brandUid: String? = null
        var keyword: String? = null
        var diffOperation: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps the last value read, and a key that never appears
            // leaves its field null, because no field is required here.
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader)
                1 -> brandUid = stringAdapter.fromJson(reader)
                2 -> keyword = stringAdapter.fromJson(reader)
                3 -> diffOperation = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName the reader sits on the value, which skipValue discards whole,
                    // including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiBrandKeyword(uid, brandUid, keyword, diffOperation)
    }

    /**
     * Keys are written in the same order as the options list, each one followed by its value.
     */
    override fun toJson(writer: JsonWriter, value: ApiBrandKeyword?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("brand_uid")
        stringAdapter.toJson(writer, value.brandUid)
        writer.name("keyword")
        stringAdapter.toJson(writer, value.keyword)
        writer.name("diffOperation")
        stringAdapter.toJson(writer, value.diffOperation)
        writer.endObject()
    }
}
