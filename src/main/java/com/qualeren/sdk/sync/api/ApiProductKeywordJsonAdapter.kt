/*
 * Reads and writes ApiProductKeyword as a flat JSON object with the keys uid, product_uid, keyword
 * and diffOperation. All four are strings, so a single String adapter handles them. fromJson scans
 * the object once into locals and creates the instance after endObject. toJson writes the keys
 * back in options order.
 */
package com.qualeren.sdk.sync.api

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiProductKeywordJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProductKeyword>() {
    /**
     * The index of each name is its branch in fromJson: 0 uid, 1 product_uid, 2 keyword, 3
     * diffOperation.
     */
    private val options: JsonOptions = JsonOptions.of(
        "uid",
        "product_uid",
        "keyword",
        "diffOperation"
    )
    /**
     * This String adapter is shared by all four fields, despite the "uid" label.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "uid"
    )

    /**
     * 39 is the exact length of the result: 21 for the prefix, 17 for "ApiProductKeyword" and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiProductKeyword").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiProductKeyword {
        var uid: String? = null
        var productUid: String? = null
        var keyword: String? = null
        var diffOperation: String? = null

        reader.beginObject()
        // Unmatched names are skipped, missing keys leave nulls, and a repeated key overwrites the
        // earlier value, so this method never rejects a record for absent fields.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader)
                1 -> productUid = stringAdapter.fromJson(reader)
                2 -> keyword = stringAdapter.fromJson(reader)
                3 -> diffOperation = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiProductKeyword(uid, productUid, keyword, diffOperation)
    }

    /**
     * The JSON name product_uid is written for the productUid property, keeping the round trip
     * symmetric with fromJson.
     */
    override fun toJson(writer: JsonWriter, value: ApiProductKeyword?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("product_uid")
        stringAdapter.toJson(writer, value.productUid)
        writer.name("keyword")
        stringAdapter.toJson(writer, value.keyword)
        writer.name("diffOperation")
        stringAdapter.toJson(writer, value.diffOperation)
        writer.endObject()
    }
}
