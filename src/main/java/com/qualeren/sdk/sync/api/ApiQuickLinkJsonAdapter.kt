/*
 * Reads and writes ApiQuickLink as a JSON object with eight keys. Seven string fields share one
 * String adapter, and the numeric m key goes through a boxed Double adapter. fromJson fills one
 * local per key in a single pass over the object and then passes the locals to the constructor by
 * position. toJson writes every key in options order.
 */
package com.qualeren.sdk.sync.api

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiQuickLinkJsonAdapter(moshi: Moshi) : JsonAdapter<ApiQuickLink>() {
    /**
     * JSON key androidPackageName maps to the packageName property and m maps to value. The
     * indices 0 to 7 here are the branch numbers in fromJson.
     */
    private val options: JsonOptions = JsonOptions.of(
        "uid",
        "title",
        "link",
        "thumbnail",
        "androidPackageName",
        "fallbackUrl",
        "m",
        "diffOperation"
    )

    /**
     * Serves uid, title, link, thumbnail, androidPackageName, fallbackUrl and diffOperation.
     */
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "uid"
    )

    /**
     * Reads the m key into a nullable Double through the boxed class.
     */
    private val doubleAdapter = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(),
        "value"
    )

    /**
     * 34 equals 21 for the prefix, plus 12 for "ApiQuickLink", plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiQuickLink").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiQuickLink {
        var uid: String? = null
        var title: String? = null
        var link: String? = null
        var thumbnail: String? = null
        var packageName: String? = null
        var fallbackUrl: String? = null
        var value: Double? = null
        var diffOperation: String? = null

        reader.beginObject()
        // A missing key leaves its local null, a repeated key keeps the last value, and unknown
        // keys are skipped, so parsing succeeds even without a uid; the uid check happens later,
        // in toQuickLink.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> link = stringAdapter.fromJson(reader)
                3 -> thumbnail = stringAdapter.fromJson(reader)
                4 -> packageName = stringAdapter.fromJson(reader)
                5 -> fallbackUrl = stringAdapter.fromJson(reader)
                6 -> value = doubleAdapter.fromJson(reader)
                7 -> diffOperation = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional and must follow ApiQuickLink's parameter order, because
        // title, link, thumbnail, packageName and fallbackUrl are all String? and a swap would
        // still compile.
        return ApiQuickLink(
            uid,
            title,
            link,
            thumbnail,
            packageName,
            fallbackUrl,
            value,
            diffOperation
        )
    }

    /**
     * The value property is written under the JSON name m, and packageName under
     * androidPackageName, mirroring the options list.
     */
    override fun toJson(writer: JsonWriter, value: ApiQuickLink?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.name("androidPackageName")
        stringAdapter.toJson(writer, value.packageName)
        writer.name("fallbackUrl")
        stringAdapter.toJson(writer, value.fallbackUrl)
        writer.name("m")
        doubleAdapter.toJson(writer, value.value)
        writer.name("diffOperation")
        stringAdapter.toJson(writer, value.diffOperation)
        writer.endObject()
    }
}
