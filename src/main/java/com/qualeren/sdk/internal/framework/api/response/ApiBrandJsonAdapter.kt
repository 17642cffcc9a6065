/*
 * Reads and writes ApiBrand JSON with Moshi's streaming API. Five delegate adapters are obtained
 * from Moshi at construction and shared by all eighteen properties: one each for String, the
 * nested Creatives, Int, String arrays and Boolean. fromJson matches keys against the options
 * table by position, keeps the values in locals and builds the brand after the object closes.
 * toJson writes all eighteen keys in the same order. Every property is nullable, so a missing key
 * leaves its property null instead of raising an error.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.GenericArrayTypeImpl

internal class ApiBrandJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBrand>() {
    /**
     * Position in this list is the index that selectName returns, and fromJson's when relies on
     * it: 0 is uid, 7 is creatives, 11 is search_terms and 17 is diffOperation. Inserting a key in
     * the middle shifts every later branch.
     */
    private val options: JsonOptions = JsonOptions.of(
        "uid",
        "type",
        "title",
        "shortName",
        "link",
        "offerLabel",
        "description",
        "creatives",
        "rank",
        "site",
        "rootDomain",
        "search_terms",
        "hashtags",
        "keywords",
        "searchUrl",
        "recommendable",
        "categories",
        "diffOperation",
    )

    /**
     * Serves eleven String properties; the trailing name only labels Moshi's error message if no
     * adapter can be found.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "uid")

    /**
     * Resolved through Moshi, so the nested object is parsed by whatever adapter Moshi supplies
     * for the Creatives type.
     */
    private val creativesAdapter: JsonAdapter<ApiBrand.Creatives?> =
        moshi.adapter<ApiBrand.Creatives?>(ApiBrand.Creatives::class.java, emptySet(), "creatives")

    /**
     * Boxed Integer, so rank stays null when absent instead of becoming 0.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "rank")

    /**
     * GenericArrayTypeImpl(String) describes String[], so Moshi supplies an array adapter. It
     * reads search_terms, hashtags, keywords and categories.
     */
    private val arrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter<Array<String>?>(GenericArrayTypeImpl(String::class.java), emptySet(), "searchTerms")

    /**
     * Boxed Boolean for recommendable, which keeps an absent value null instead of false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "recommendable")

    /**
     * Capacity 30 matches the string exactly: 21 characters for "GeneratedJsonAdapter(", 8 for
     * ApiBrand and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 30) {
        append("GeneratedJsonAdapter(ApiBrand)")
    }

    /**
     * Every local starts null. A missing key leaves its local null, a repeated key keeps its last
     * value, and the brand is built only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): ApiBrand {
        var uid: String? = null
        var type: String? = null
        var title: String? = null
        var shortName: String? = null
        var link: String? = null
        var offerLabel: String? = null
        var description: String? = null
        var creatives: ApiBrand.Creatives? = null
        var rank: Int? = null
        var site: String? = null
        var rootDomain: String? = null
        var searchTerms: Array<String>? = null
        var hashtags: Array<String>? = null
        var keywords: Array<String>? = null
        var searchUrl: String? = null
        var recommendable: Boolean? = null
        var categories: Array<String>? = null
        var diffOperation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unlisted key is still unread after selectName, so both the name and its
                    // value, including any nested content, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uid = stringAdapter.fromJson(reader)
                1 -> type = stringAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> shortName = stringAdapter.fromJson(reader)
                4 -> link = stringAdapter.fromJson(reader)
                5 -> offerLabel = stringAdapter.fromJson(reader)
                6 -> description = stringAdapter.fromJson(reader)
                7 -> creatives = creativesAdapter.fromJson(reader)
                8 -> rank = intAdapter.fromJson(reader)
                9 -> site = stringAdapter.fromJson(reader)
                10 -> rootDomain = stringAdapter.fromJson(reader)
                11 -> searchTerms = arrayOfStringAdapter.fromJson(reader)
                12 -> hashtags = arrayOfStringAdapter.fromJson(reader)
                13 -> keywords = arrayOfStringAdapter.fromJson(reader)
                14 -> searchUrl = stringAdapter.fromJson(reader)
                15 -> recommendable = booleanAdapter.fromJson(reader)
                16 -> categories = arrayOfStringAdapter.fromJson(reader)
                17 -> diffOperation = stringAdapter.fromJson(reader)
            }
        }
        // Consuming the closing brace leaves the reader positioned for the next token, such as the
        // next brand when this runs per element of an array.
        reader.endObject()
        return ApiBrand(
            uid = uid, type = type, title = title, shortName = shortName,
            link = link, offerLabel = offerLabel, description = description,
            creatives = creatives, rank = rank, site = site,
            rootDomain = rootDomain, searchTerms = searchTerms,
            hashtags = hashtags, keywords = keywords, searchUrl = searchUrl,
            recommendable = recommendable, categories = categories,
            diffOperation = diffOperation,
        )
    }

    /**
     * A null brand throws, so nullable callers wrap this adapter in nullSafe(). Otherwise every
     * key is written in options order so the output reads back through fromJson, and the writer's
     * serializeNulls setting decides whether null pairs appear.
     */
    override fun toJson(writer: JsonWriter, value: ApiBrand?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("shortName")
        stringAdapter.toJson(writer, value.shortName)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("offerLabel")
        stringAdapter.toJson(writer, value.offerLabel)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("creatives")
        creativesAdapter.toJson(writer, value.creatives)
        writer.name("rank")
        intAdapter.toJson(writer, value.rank)
        writer.name("site")
        stringAdapter.toJson(writer, value.site)
        writer.name("rootDomain")
        stringAdapter.toJson(writer, value.rootDomain)
        // The JSON key is search_terms while the property is searchTerms; this name must stay in
        // step with entry 11 of the options table.
        writer.name("search_terms")
        arrayOfStringAdapter.toJson(writer, value.searchTerms)
        writer.name("hashtags")
        arrayOfStringAdapter.toJson(writer, value.hashtags)
        writer.name("keywords")
        arrayOfStringAdapter.toJson(writer, value.keywords)
        writer.name("searchUrl")
        stringAdapter.toJson(writer, value.searchUrl)
        writer.name("recommendable")
        booleanAdapter.toJson(writer, value.recommendable)
        writer.name("categories")
        arrayOfStringAdapter.toJson(writer, value.categories)
        writer.name("diffOperation")
        stringAdapter.toJson(writer, value.diffOperation)
        writer.endObject()
    }
}
