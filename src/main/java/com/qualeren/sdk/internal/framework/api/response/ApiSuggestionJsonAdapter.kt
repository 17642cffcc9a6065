/*
 * Reads and writes ApiSuggestion objects, using a shared String adapter for uid and diffOperation,
 * a boxed Int adapter for "v" and a String array adapter for categories. fromJson gathers values
 * as keys arrive, skips keys it does not know and builds the suggestion after the object closes;
 * toJson writes the four keys back under the same names.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.GenericArrayTypeImpl

internal class ApiSuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSuggestion>() {
    /**
     * Index order here matches the when branches: "v" is 1, so selectName returning 1 stores an
     * Int into value.
     */
    private val options: JsonOptions = JsonOptions.of(
        "uid",
        "v",
        "categories",
        "diffOperation",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "value")
    private val stringArrayAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(GenericArrayTypeImpl(String::class.java), emptySet(), "categories")

    override fun fromJson(reader: JsonReader): ApiSuggestion {
        reader.beginObject()

        var uid: String? = null
        var value: Int? = null
        var categories: Array<String>? = null
        var diffOperation: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader)
                1 -> value = integerAdapter.fromJson(reader)
                2 -> categories = stringArrayAdapter.fromJson(reader)
                3 -> diffOperation = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names must be consumed before skipValue, since selectName leaves
                    // them unread on a miss.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ApiSuggestion(uid, value, categories, diffOperation)
    }

    /**
     * Throws for a null suggestion; wrap the adapter with nullSafe to accept null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiSuggestion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("v")
        integerAdapter.toJson(writer, value_.value)
        writer.name("categories")
        stringArrayAdapter.toJson(writer, value_.categories)
        writer.name("diffOperation")
        stringAdapter.toJson(writer, value_.diffOperation)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiSuggestion)"
}
