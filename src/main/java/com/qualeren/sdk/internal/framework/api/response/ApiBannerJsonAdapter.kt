/*
 * Converts between the JSON form of a banner and ApiBanner using Moshi's streaming reader and
 * writer. The constructor builds the key table and gets two delegate adapters from the given Moshi
 * instance once, and fromJson and toJson reuse them for every object. Reading matches each key
 * against the table by index and stores its value in a local, then builds the banner only after
 * the closing brace. Writing emits the same six keys in table order. A missing key or a JSON null
 * leaves its field null rather than failing the read.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiBannerJsonAdapter : JsonAdapter<ApiBanner> {
    /**
     * Key table whose order the when branches in fromJson depend on: index 0 is uid and index 5 is
     * diffOperation, so reordering the names array means renumbering those branches.
     */
    private val options: JsonOptions

    /**
     * Shared by the five String fields: uid, name, imageUrl, link and diffOperation.
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    /**
     * Boxed Long for created_at; javaObjectType gives java.lang.Long, which can hold null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?>

    constructor(moshi: Moshi) {
        val names: Array<String> = arrayOf<String>(
            "uid",
            "created_at",
            "name",
            "imageUrl",
            "link",
            "diffOperation"
        )
        val parsedOptions: JsonOptions = JsonOptions.of(*names)
        this.options = parsedOptions

        val stringAnnotations: Set<Annotation> = emptySet()
        val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, stringAnnotations,
                "uid")
        this.nullableStringAdapter = stringAdapter

        val longAnnotations: Set<Annotation> = emptySet()
        // The last argument only labels Moshi's error message if no adapter can be found; it names
        // the property createdAt, while the JSON key is created_at.
        val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, longAnnotations,
                "createdAt")
        this.nullableLongAdapter = longAdapter
    }

    override fun toString(): String {
        // Capacity 31 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 9 for
        // ApiBanner and 1 for the closing parenthesis.
        return buildString(capacity = 31) {
            append("GeneratedJsonAdapter(").append("ApiBanner").append(')')
        }
    }

    /**
     * Unknown keys are skipped, a missing key leaves its local null, and a repeated key keeps its
     * last value because each read overwrites the local.
     */
    override fun fromJson(reader: JsonReader): ApiBanner {
        var localUid: String? = null
        var localCreatedAt: Long? = null
        var localName: String? = null
        var localImageUrl: String? = null
        var localLink: String? = null
        var localDiffOperation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both skips are needed because selectName does not consume a name it fails to
                    // match; skipName drops the name and skipValue discards the value with any
                    // nested content.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localUid = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    localCreatedAt = this.nullableLongAdapter.fromJson(reader)
                }
                2 -> {
                    localName = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    localImageUrl = this.nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    localLink = this.nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    localDiffOperation = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned after this object for whatever
        // the caller reads next.
        reader.endObject()
        return ApiBanner(uid = localUid, createdAt = localCreatedAt, name = localName, imageUrl =
                localImageUrl, link = localLink, diffOperation = localDiffOperation)
    }

    /**
     * Writes every key even when its value is null, and the writer's serializeNulls setting
     * decides whether null pairs appear. The key names must match the options table so a written
     * banner reads back unchanged.
     */
    override fun toJson(writer: JsonWriter, value: ApiBanner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.uid)
        writer.name("created_at")
        this.nullableLongAdapter.toJson(writer, value.createdAt)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("imageUrl")
        this.nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("link")
        this.nullableStringAdapter.toJson(writer, value.link)
        writer.name("diffOperation")
        this.nullableStringAdapter.toJson(writer, value.diffOperation)
        writer.endObject()
    }
}
