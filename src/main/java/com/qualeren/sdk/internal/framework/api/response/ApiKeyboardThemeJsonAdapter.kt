/*
 * Converts keyboard-theme JSON objects to ApiKeyboardTheme values and back with Moshi's streaming
 * reader and writer. The options list and the String, Int and Long adapters are built once per
 * instance and shared by fromJson and toJson. fromJson walks the object's keys, matches each
 * against options by index and hands its value to the adapter for that type, so a property stays
 * null when its key is absent. toJson writes the same eleven keys in the same order, so its output
 * reads back through fromJson.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiKeyboardThemeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiKeyboardTheme>() {
    /**
     * Positions in this list are the indices selectName returns and fromJson matches:
     * "sorted_order" is index 1 and fills sortedOrder, so reordering the list without changing the
     * when branches sends values to the wrong properties.
     */
    private val options: JsonOptions = JsonOptions.of(
        "uid",
        "sorted_order",
        "created_at",
        "name",
        "iconImageUrl",
        "previewImageUrl",
        "borderedPreviewImageUrl",
        "themeUrl",
        "version",
        "checksum",
        "diffOperation",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")
    /**
     * Boxed Int and Long types are requested so these adapters can yield null for the nullable
     * properties; one String adapter serves all nine string keys.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "sortedOrder")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "createdAt")

    override fun fromJson(reader: JsonReader): ApiKeyboardTheme {
        reader.beginObject()

        var uid: String? = null
        var sortedOrder: Int? = null
        var createdAt: Long? = null
        var name: String? = null
        var iconImageUrl: String? = null
        var previewImageUrl: String? = null
        var borderedPreviewImageUrl: String? = null
        var themeUrl: String? = null
        var version: String? = null
        var checksum: String? = null
        var diffOperation: String? = null

        // A repeated key overwrites the earlier value, and keys not in options are skipped with
        // their value, so extra fields do not fail parsing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader)
                1 -> sortedOrder = integerAdapter.fromJson(reader)
                2 -> createdAt = longAdapter.fromJson(reader)
                3 -> name = stringAdapter.fromJson(reader)
                4 -> iconImageUrl = stringAdapter.fromJson(reader)
                5 -> previewImageUrl = stringAdapter.fromJson(reader)
                6 -> borderedPreviewImageUrl = stringAdapter.fromJson(reader)
                7 -> themeUrl = stringAdapter.fromJson(reader)
                8 -> version = stringAdapter.fromJson(reader)
                9 -> checksum = stringAdapter.fromJson(reader)
                10 -> diffOperation = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so it must be consumed before
                    // its value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ApiKeyboardTheme(
            uid, sortedOrder, createdAt, name, iconImageUrl, previewImageUrl, borderedPreviewImageUrl,
            themeUrl, version, checksum, diffOperation,
        )
    }

    /**
     * Throws for a null theme instead of writing JSON null; whether a null property is written as
     * null or dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiKeyboardTheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("sorted_order")
        integerAdapter.toJson(writer, value_.sortedOrder)
        writer.name("created_at")
        longAdapter.toJson(writer, value_.createdAt)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("iconImageUrl")
        stringAdapter.toJson(writer, value_.iconImageUrl)
        writer.name("previewImageUrl")
        stringAdapter.toJson(writer, value_.previewImageUrl)
        writer.name("borderedPreviewImageUrl")
        stringAdapter.toJson(writer, value_.borderedPreviewImageUrl)
        writer.name("themeUrl")
        stringAdapter.toJson(writer, value_.themeUrl)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("checksum")
        stringAdapter.toJson(writer, value_.checksum)
        writer.name("diffOperation")
        stringAdapter.toJson(writer, value_.diffOperation)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiKeyboardTheme)"
}
