/*
 * Reads and writes ApiBrandScore JSON while keeping the class's default weights for missing keys.
 * fromJson gathers values into primitive locals and records in a bitmask which of the six keys
 * arrived. When all six are present it calls the primary constructor. Otherwise it calls Kotlin's
 * synthetic defaults constructor through reflection and passes the mask, so each missing property
 * gets its default. That constructor is looked up once and cached in a volatile field shared by
 * all calls.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiBrandScoreJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBrandScore>() {
    /**
     * Index order here fixes the bit each key clears: index n clears bit 1 shl n, so keywords at
     * index 5 clears 32.
     */
    private val options: JsonOptions = JsonOptions.of(
        "title",
        "description",
        "root_domain",
        "search_terms",
        "hashtags",
        "keywords",
    )

    /**
     * Primitive double adapter shared by all six weights, which unlike the other response fields
     * are non-nullable.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.javaPrimitiveType, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<ApiBrandScore>? = null

    override fun toString(): String = buildString(capacity = 35) {
        append("GeneratedJsonAdapter(ApiBrandScore)")
    }

    override fun fromJson(reader: JsonReader): ApiBrandScore {
        // Each property read from JSON clears its bit; -64 means all six were present
        var mask = -1
        var title = 0.0
        var description = 0.0
        var rootDomain = 0.0
        var searchTerms = 0.0
        var hashtags = 0.0
        var keywords = 0.0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a weight is an error and does not select the default;
                    // unexpectedNull builds the exception naming both the property and its JSON
                    // key.
                    val value = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    title = value
                    // Clearing bit 0 marks title as supplied, so the defaults constructor keeps
                    // the parsed value.
                    mask = mask and 1.inv()
                }
                1 -> {
                    val value = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                    description = value
                    mask = mask and 2.inv()
                }
                2 -> {
                    val value = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rootDomain", "root_domain", reader)
                    rootDomain = value
                    mask = mask and 4.inv()
                }
                3 -> {
                    val value = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("searchTerms", "search_terms", reader)
                    searchTerms = value
                    mask = mask and 8.inv()
                }
                4 -> {
                    val value = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hashtags", "hashtags", reader)
                    hashtags = value
                    mask = mask and 16.inv()
                }
                5 -> {
                    val value = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("keywords", "keywords", reader)
                    keywords = value
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()

        // Example: {"title":2.0,"keywords":3.0} clears bits 1 and 32, giving -1 and 33.inv() =
        // -34, so this input takes the else branch.
        return if (mask == -64) {
            ApiBrandScore(
                title = title,
                description = description,
                rootDomain = rootDomain,
                searchTerms = searchTerms,
                hashtags = hashtags,
                keywords = keywords,
            )
        } else {
            // Missing properties take their defaults through the synthetic default constructor
            var ctor = constructorRef
            // Only the first object with a missing key pays for getDeclaredConstructor; later
            // calls reuse the cached constructor.
            if (ctor == null) {
                // The signature must match the compiled defaults constructor: one double per
                // property in declaration order, then the Int mask and the
                // DefaultConstructorMarker. Adding or reordering a property in ApiBrandScore
                // without updating this list makes the lookup throw NoSuchMethodException.
                ctor = ApiBrandScore::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = ctor
            }
            // With mask -34 the constructor keeps title 2.0 and keywords 3.0. Bits 2, 4, 8 and 16
            // are still set, so it substitutes 1.0, 15.0, 5.0 and 1.0 for description,
            // root_domain, search_terms and hashtags and ignores the 0.0 placeholders passed for
            // them. The trailing null fills the marker parameter.
            ctor!!.newInstance(
                title,
                description,
                rootDomain,
                searchTerms,
                hashtags,
                keywords,
                mask,
                null,
            )
        }
    }

    /**
     * Every weight is written, whether or not it is a default, so reading the output back finds
     * all six keys and takes the fast path. Double.valueOf boxes each primitive for the adapter's
     * Double parameter.
     */
    override fun toJson(writer: JsonWriter, value: ApiBrandScore?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("title")
        doubleAdapter.toJson(writer, java.lang.Double.valueOf(value.title))
        writer.name("description")
        doubleAdapter.toJson(writer, java.lang.Double.valueOf(value.description))
        writer.name("root_domain")
        doubleAdapter.toJson(writer, java.lang.Double.valueOf(value.rootDomain))
        writer.name("search_terms")
        doubleAdapter.toJson(writer, java.lang.Double.valueOf(value.searchTerms))
        writer.name("hashtags")
        doubleAdapter.toJson(writer, java.lang.Double.valueOf(value.hashtags))
        writer.name("keywords")
        doubleAdapter.toJson(writer, java.lang.Double.valueOf(value.keywords))
        writer.endObject()
    }
}
