/*
 * Reads and writes ApiProduct objects with Moshi's streaming API, passing each property to an
 * adapter for its type: strings, a boxed Int for rank, String arrays for keywords and categories,
 * and ApiProduct.Creatives for the nested object. fromJson collects values into local variables as
 * keys arrive in any order and builds the product once the object ends, leaving absent keys null.
 * toJson emits the fourteen keys in the order of options, so a written product reads back into the
 * same fields.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.GenericArrayTypeImpl

internal class ApiProductJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProduct>() {
    /**
     * Index i of this list is branch i in fromJson; "rank" sits at 7 and "keywords" at 10, so any
     * insertion here must shift the when branches too.
     */
    private val options: JsonOptions = JsonOptions.of(
        "uid", "name", "shortName", "sector", "price", "link", "offer_label", "rank",
        "rootDomain", "site", "keywords", "creatives", "categories", "diffOperation",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")
    /**
     * GenericArrayTypeImpl describes String[] so Moshi supplies an array adapter; keywords and
     * categories share it.
     */
    private val stringArrayAdapter: JsonAdapter<Array<String>> = moshi.adapter(
        GenericArrayTypeImpl(String::class.java),
        emptySet(),
        "keywords",
    )
    /**
     * The nested object goes to whatever adapter Moshi resolves for ApiProduct.Creatives, so its
     * keys are handled there, not here.
     */
    private val creativesAdapter: JsonAdapter<ApiProduct.Creatives> = moshi.adapter(
        ApiProduct.Creatives::class.java,
        emptySet(),
        "creatives",
    )

    override fun fromJson(reader: JsonReader): ApiProduct {
        reader.beginObject()

        var uid: String? = null
        var name: String? = null
        var shortName: String? = null
        var sector: String? = null
        var price: String? = null
        var link: String? = null
        var offerLabel: String? = null
        var rank: Int? = null
        var rootDomain: String? = null
        var site: String? = null
        var keywords: Array<String>? = null
        var creatives: ApiProduct.Creatives? = null
        var categories: Array<String>? = null
        var diffOperation: String? = null

        // Each iteration reads one key and its value; a later duplicate key replaces the earlier
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> shortName = stringAdapter.fromJson(reader)
                3 -> sector = stringAdapter.fromJson(reader)
                4 -> price = stringAdapter.fromJson(reader)
                5 -> link = stringAdapter.fromJson(reader)
                6 -> offerLabel = stringAdapter.fromJson(reader)
                7 -> rank = integerAdapter.fromJson(reader)
                8 -> rootDomain = stringAdapter.fromJson(reader)
                9 -> site = stringAdapter.fromJson(reader)
                10 -> keywords = stringArrayAdapter.fromJson(reader)
                11 -> creatives = creativesAdapter.fromJson(reader)
                12 -> categories = stringArrayAdapter.fromJson(reader)
                13 -> diffOperation = stringAdapter.fromJson(reader)
                -1 -> {
                    // A key not listed in options is consumed together with its value so the loop
                    // can move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ApiProduct(
            uid, name, shortName, sector, price, link, offerLabel, rank, rootDomain, site,
            keywords, creatives, categories, diffOperation,
        )
    }

    /**
     * Throws rather than writing JSON null; callers that need null support must wrap the adapter
     * with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: ApiProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("shortName")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("sector")
        stringAdapter.toJson(writer, value_.sector)
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("offer_label")
        stringAdapter.toJson(writer, value_.offerLabel)
        writer.name("rank")
        integerAdapter.toJson(writer, value_.rank)
        writer.name("rootDomain")
        stringAdapter.toJson(writer, value_.rootDomain)
        writer.name("site")
        stringAdapter.toJson(writer, value_.site)
        writer.name("keywords")
        stringArrayAdapter.toJson(writer, value_.keywords)
        writer.name("creatives")
        creativesAdapter.toJson(writer, value_.creatives)
        writer.name("categories")
        stringArrayAdapter.toJson(writer, value_.categories)
        writer.name("diffOperation")
        stringAdapter.toJson(writer, value_.diffOperation)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiProduct)"
}
