/*
 * Converts the nested Creatives object of a brand to and from JSON. The constructor builds the key
 * table and gets a String adapter and a String-array adapter from Moshi once, and fromJson and
 * toJson reuse them. Reading matches keys by index into locals and builds Creatives after the
 * object closes, so a missing key leaves its field null. Writing emits the four keys in table
 * order.
 */
package com.qualeren.sdk.internal.framework.api.response

import com.squareup.moshi.JsonReader.Options as JsonOptions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.GenericArrayTypeImpl

internal class ApiBrand_CreativesJsonAdapter : JsonAdapter<ApiBrand.Creatives> {
    private val options: JsonOptions

    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?>

    constructor(moshi: Moshi) {
        // The order sets the indices used in fromJson: favicon is 0, logo 1, logosqr 2 and icons
        // 3. The JSON keys favicon and logosqr feed the properties favIcon and logoSquare.
        val names: Array<String> = arrayOf<String>(
            "favicon",
            "logo",
            "logosqr",
            "icons"
        )
        val parsedOptions: JsonOptions = JsonOptions.of(*names)
        this.options = parsedOptions

        val stringAnnotations: Set<Annotation> = emptySet()
        // Shared by the favicon, logo and logosqr fields.
        val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, stringAnnotations,
                "favIcon")
        this.nullableStringAdapter = stringAdapter

        val arrayAnnotations: Set<Annotation> = emptySet()
        // GenericArrayTypeImpl describes String[], so Moshi returns an array adapter, which is
        // used for icons.
        val arrayOfStringAdapter: JsonAdapter<Array<String>?> =
                moshi.adapter<Array<String>?>(GenericArrayTypeImpl(String::class.java), arrayAnnotations, "icons")
        this.nullableArrayOfStringAdapter = arrayOfStringAdapter
    }

    override fun toString(): String {
        // Capacity 40 is the exact length: 21 characters for "GeneratedJsonAdapter(", 18 for
        // ApiBrand.Creatives and 1 for the closing parenthesis.
        return buildString(capacity = 40) {
            append("GeneratedJsonAdapter(").append("ApiBrand.Creatives").append(')')
        }
    }

    /**
     * An unknown key has both its name and its value skipped, and a key seen twice keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): ApiBrand.Creatives {
        var localFavIcon: String? = null
        var localLogo: String? = null
        var localLogoSquare: String? = null
        var localIcons: Array<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localFavIcon = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    localLogo = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    localLogoSquare = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    localIcons = this.nullableArrayOfStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ApiBrand.Creatives(favIcon = localFavIcon, logo = localLogo, logoSquare = localLogoSquare,
                icons = localIcons)
    }

    /**
     * Writes all four keys, null or not, so reading the output back with fromJson gives the same
     * fields. A null Creatives throws, so nullable callers need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiBrand.Creatives?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("favicon")
        this.nullableStringAdapter.toJson(writer, value.favIcon)
        writer.name("logo")
        this.nullableStringAdapter.toJson(writer, value.logo)
        writer.name("logosqr")
        this.nullableStringAdapter.toJson(writer, value.logoSquare)
        writer.name("icons")
        this.nullableArrayOfStringAdapter.toJson(writer, value.icons)
        writer.endObject()
    }
}
