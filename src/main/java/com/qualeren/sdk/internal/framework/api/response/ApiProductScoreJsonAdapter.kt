/*
 * Converts ApiProductScore to and from JSON while keeping the class's default values for keys the
 * input omits. fromJson records in a bit mask which of the three keys it saw; if all were present
 * it calls the normal constructor, otherwise it calls the default-argument constructor through
 * reflection and caches that constructor in constructorRef for later calls.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiProductScoreJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProductScore>() {

    private val options: JsonOptions = JsonOptions.of(
        "name", "root_domain", "keywords",
    )
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "name")

    /**
     * Volatile so a constructor found by one thread is seen by others; two threads may both look
     * it up, and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiProductScore>? = null

    override fun fromJson(reader: JsonReader): ApiProductScore {
        // The 0.0 starting values are placeholders: a value whose mask bit is still set is
        // replaced by its default inside the constructor.
        var name: Double? = 0.0
        var rootDomain: Double? = 0.0
        var keywords: Double? = 0.0

        // Bit 0 stands for name, bit 1 for rootDomain and bit 2 for keywords; a set bit means the
        // key was not seen.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    rootDomain = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rootDomain", "root_domain", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    keywords = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("keywords", "keywords", reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val localConstructor: Constructor<ApiProductScore>

        @Suppress("UNCHECKED_CAST")
        if (mask == 0xfffffff8.toInt()) {
            return ApiProductScore(
                name = name!!,
                rootDomain = rootDomain!!,
                keywords = keywords!!,
            )
        } else {
            localConstructor = constructorRef
                ?: ApiProductScore::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { this.constructorRef = it }
        }

        // The trailing null fills the marker parameter that the default-argument constructor
        // declares after the mask.
        return localConstructor.newInstance(
            name,
            rootDomain,
            keywords,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiProductScore?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        this.doubleAdapter.toJson(writer, value_.name)
        writer.name("root_domain")
        this.doubleAdapter.toJson(writer, value_.rootDomain)
        writer.name("keywords")
        this.doubleAdapter.toJson(writer, value_.keywords)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiProductScore)"
    }
}
