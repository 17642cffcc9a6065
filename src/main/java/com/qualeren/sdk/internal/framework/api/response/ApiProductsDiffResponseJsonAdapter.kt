/*
 * Reads and writes ApiProductsDiffResponse, turning the "delete" array into deletes and the
 * "insert" array into inserts. Each ApiProduct inside the insert array is parsed by whatever
 * adapter Moshi resolves for that class, so this adapter handles only the two top-level keys,
 * leaves either null when absent and skips any other key.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.GenericArrayTypeImpl

internal class ApiProductsDiffResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProductsDiffResponse>() {
    private val options: JsonOptions = JsonOptions.of(
        "delete",
        "insert",
    )
    /**
     * GenericArrayTypeImpl builds the array types String[] and ApiProduct[] so Moshi returns array
     * adapters whose elements go through the element type's adapter.
     */
    private val stringArrayAdapter: JsonAdapter<Array<String>> =
        moshi.adapter(GenericArrayTypeImpl(String::class.java), emptySet(), "deletes")
    private val productArrayAdapter: JsonAdapter<Array<ApiProduct>> =
        moshi.adapter(GenericArrayTypeImpl(ApiProduct::class.java), emptySet(), "inserts")

    override fun fromJson(reader: JsonReader): ApiProductsDiffResponse {
        reader.beginObject()

        var deletes: Array<String>? = null
        var inserts: Array<ApiProduct>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deletes = stringArrayAdapter.fromJson(reader)
                1 -> inserts = productArrayAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ApiProductsDiffResponse(deletes, inserts)
    }

    /**
     * Throws on a null response rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiProductsDiffResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("delete")
        stringArrayAdapter.toJson(writer, value_.deletes)
        writer.name("insert")
        productArrayAdapter.toJson(writer, value_.inserts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiProductsDiffResponse)"
}
